/*
 * Holds the single TextView of the item_material layout. The static inflate gets the binding built
 * for it through ViewDataBinding.inflateInternal, and the constructor stores the reference.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameP;

  protected ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameP = tvNameP;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // There is no static bind, so this binding is only made by inflating the layout.
    return ViewDataBinding.<ItemMaterialBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.item_material, root, attachToRoot, null);
  }
}
