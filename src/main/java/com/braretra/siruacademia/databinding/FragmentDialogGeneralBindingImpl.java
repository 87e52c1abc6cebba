/*
 * Finds the fragment_dialog_general layout's two TextViews and two Buttons by id and passes them
 * up; it watches nothing and binds no data.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDialogGeneralBindingImpl extends FragmentDialogGeneralBinding {
  public FragmentDialogGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields means no observable object is tracked, so the views change only when code
    // sets them directly.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvTitle),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvMessage),
        (Button) root.findViewById(com.braretra.siruacademia.R.id.btnCancel),
        (Button) root.findViewById(com.braretra.siruacademia.R.id.btnAccept));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
