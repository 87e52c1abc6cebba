/*
 * Binds the login layout by finding its six views by id and handing them to the
 * LoginActivityBinding constructor, with 0 as the count of observed local fields. The layout
 * declares no variables, so setVariable accepts none and executeBindings has nothing to push into
 * the views.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivityBindingImpl extends LoginActivityBinding {
  public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(com.braretra.siruacademia.R.id.etEmail),
        (TextInputLayout) root.findViewById(com.braretra.siruacademia.R.id.tiPassword),
        (TextInputEditText) root.findViewById(com.braretra.siruacademia.R.id.etPassword),
        (Button) root.findViewById(com.braretra.siruacademia.R.id.btnIngresar),
        (Button) root.findViewById(com.braretra.siruacademia.R.id.btnContinue),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvPoli));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that this binding does not know the variable id, and every
    // id ends up here.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
