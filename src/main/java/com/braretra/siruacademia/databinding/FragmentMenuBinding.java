/*
 * Holds the fragment_menu layout's TextView and four CardViews so a caller can reach them without
 * repeated lookups. The static inflate obtains the binding built for the layout through
 * ViewDataBinding.inflateInternal. The constructor stores the five references.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  /**
   * The four cards are plain CardView fields; nothing here attaches click handling to them.
   */
  @NonNull
  public final CardView cvCursos;

  @NonNull
  public final CardView cvAli;

  @NonNull
  public final CardView cvMa;

  @NonNull
  public final CardView cvContac;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName,
      CardView cvCursos,
      CardView cvAli,
      CardView cvMa,
      CardView cvContac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
    this.cvCursos = cvCursos;
    this.cvAli = cvAli;
    this.cvMa = cvMa;
    this.cvContac = cvContac;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_menu, root, attachToRoot, null);
  }
}
