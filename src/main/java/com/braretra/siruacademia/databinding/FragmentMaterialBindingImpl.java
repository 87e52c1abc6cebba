/*
 * Finds the fragment_material ExpandableListView by id and binds the included toolbar view to its
 * own ItemToolbarBinding before passing both up.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {
  public FragmentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The toolbar binding looks up ivBack and tvTitle inside the cardView view, not across this
    // whole layout.
    super(bindingComponent, root, 0,
        ItemToolbarBinding.bind(root.findViewById(com.braretra.siruacademia.R.id.cardView)),
        (ExpandableListView) root.findViewById(com.braretra.siruacademia.R.id.elvMaterial));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
