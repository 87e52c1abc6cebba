/*
 * Holds the item_leccion layout's CardView, two ImageViews and TextView, plus one data variable:
 * the LeccionModel in mItem. A subclass must implement setItem to store the model and refresh the
 * views. getItem returns whatever was set last, which is null until the first call. Inflation goes
 * through ViewDataBinding.inflateInternal.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.braretra.siruacademia.model.LeccionModel;

public abstract class ItemLeccionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLeccion;

  @NonNull
  public final ImageView ivResource;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivProgress;

  /**
   * Protected so the concrete binding can write it in setItem and read it in executeBindings.
   */
  @Nullable
  protected LeccionModel mItem;

  protected ItemLeccionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLeccion,
      ImageView ivResource,
      TextView tvName,
      ImageView ivProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLeccion = cvLeccion;
    this.ivResource = ivResource;
    this.tvName = tvName;
    this.ivProgress = ivProgress;
  }

  /**
   * Callers may pass null; what that does to the views is left to the implementation.
   */
  public abstract void setItem(@Nullable LeccionModel item);

  @Nullable
  public LeccionModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLeccionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLeccionBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.item_leccion, root, attachToRoot, null);
  }
}
