/*
 * Finds tvNameP by id under the given root and passes it up, observing nothing and binding no
 * data.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemMaterialBindingImpl extends ItemMaterialBinding {
  public ItemMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvNameP));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so text is set on tvNameP directly.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
