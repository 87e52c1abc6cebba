/*
 * Holds the item_toolbar layout's ImageView and TextView. Besides inflating the layout, the static
 * bind attaches a binding to an existing item_toolbar view. This is how the contacto, cursos and
 * material fragment bindings expose their included toolbar as a nested cardView field.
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

public abstract class ItemToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected ItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemToolbarBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.item_toolbar, root, attachToRoot, null);
  }

  @NonNull
  public static ItemToolbarBinding bind(@NonNull View view) {
    // A null binding component is passed, and the result is cast from the general ViewDataBinding
    // type.
    return (ItemToolbarBinding) bind(null, view, com.braretra.siruacademia.R.layout.item_toolbar);
  }
}
