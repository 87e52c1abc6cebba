/*
 * Holds the fragment_material layout's included toolbar, as a nested ItemToolbarBinding, and its
 * ExpandableListView. The static inflate returns the binding built for the layout through
 * ViewDataBinding.inflateInternal, and the constructor stores the two references.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMaterialBinding extends ViewDataBinding {
  @NonNull
  public final ItemToolbarBinding cardView;

  /**
   * Only the list view is held; nothing here gives it an adapter.
   */
  @NonNull
  public final ExpandableListView elvMaterial;

  protected FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemToolbarBinding cardView,
      ExpandableListView elvMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.elvMaterial = elvMaterial;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMaterialBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_material, root, attachToRoot, null);
  }
}
