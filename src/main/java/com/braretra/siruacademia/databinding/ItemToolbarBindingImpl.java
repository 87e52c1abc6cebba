/*
 * Looks up ivBack and tvTitle under the given toolbar root and passes them up; nothing is observed
 * or bound.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemToolbarBindingImpl extends ItemToolbarBinding {
  public ItemToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Lookups start at this root, so a screen's own ivBack or tvTitle outside the toolbar is not
    // picked up.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivBack),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvTitle));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
