/*
 * Concrete dialog_loader binding that looks up no views, watches no observable objects and runs no
 * bindings.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogLoaderBindingImpl extends DialogLoaderBinding {
  public DialogLoaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
