/*
 * Holds the fragment_cursos layout's views: an included toolbar as a nested ItemToolbarBinding, a
 * TextView and a RecyclerView. The static inflate gets the binding built for the layout from
 * ViewDataBinding.inflateInternal. The constructor stores the references a subclass finds.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCursosBinding extends ViewDataBinding {
  @NonNull
  public final ItemToolbarBinding cardView;

  @NonNull
  public final TextView tvSelcciona;

  /**
   * Only the RecyclerView itself is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCursos;

  protected FragmentCursosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemToolbarBinding cardView,
      TextView tvSelcciona,
      RecyclerView rvCursos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tvSelcciona = tvSelcciona;
    this.rvCursos = rvCursos;
  }

  @NonNull
  public static FragmentCursosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCursosBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_cursos, root, attachToRoot, null);
  }
}
