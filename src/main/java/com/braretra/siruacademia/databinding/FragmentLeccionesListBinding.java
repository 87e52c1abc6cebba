/*
 * Holds the fragment_lecciones_list layout's views: an ImageView, three TextViews, two included
 * item_descarga layouts and a RecyclerView. Here ivBack and tvTitle are direct fields of this
 * layout, not a nested ItemToolbarBinding. Inflation goes through ViewDataBinding.inflateInternal,
 * and the constructor stores the references.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLeccionesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvMaterial;

  /**
   * iE and iF are two inclusions of the same item_descarga layout, so each has its own textView3;
   * setting one leaves the other as it was.
   */
  @NonNull
  public final ItemDescargaBinding iE;

  @NonNull
  public final ItemDescargaBinding iF;

  @NonNull
  public final RecyclerView rvLeccion;

  protected FragmentLeccionesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle,
      TextView tvSentence,
      TextView tvMaterial,
      ItemDescargaBinding iE,
      ItemDescargaBinding iF,
      RecyclerView rvLeccion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSentence = tvSentence;
    this.tvMaterial = tvMaterial;
    this.iE = iE;
    this.iF = iF;
    this.rvLeccion = rvLeccion;
  }

  @NonNull
  public static FragmentLeccionesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLeccionesListBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_lecciones_list, root, attachToRoot, null);
  }
}
