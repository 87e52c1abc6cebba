/*
 * Holds the one TextView of the item_descarga layout. It can be inflated on its own, or attached
 * through the static bind to an item_descarga view that is already inflated, such as the two
 * inclusions in FragmentLeccionesListBinding.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDescargaBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  protected ItemDescargaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
  }

  @NonNull
  public static ItemDescargaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDescargaBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.item_descarga, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDescargaBinding bind(@NonNull View view) {
    // The result is cast because ViewDataBinding.bind returns the general binding type.
    return (ItemDescargaBinding) bind(null, view, com.braretra.siruacademia.R.layout.item_descarga);
  }
}
