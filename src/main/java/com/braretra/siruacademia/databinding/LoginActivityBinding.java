/*
 * Holds the login_activity layout's views: a plain EditText, a material TextInputLayout, a
 * TextInputEditText, two Buttons and a TextView. Both static inflate methods reach
 * ViewDataBinding.inflateInternal with the layout id and return the binding built for it. The
 * constructor stores the six references.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final Button btnIngresar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvPoli;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail,
      TextInputLayout tiPassword,
      TextInputEditText etPassword,
      Button btnIngresar,
      Button btnContinue,
      TextView tvPoli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.tiPassword = tiPassword;
    this.etPassword = etPassword;
    this.btnIngresar = btnIngresar;
    this.btnContinue = btnContinue;
    this.tvPoli = tvPoli;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the root is added to it or only sized by its
    // layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.login_activity, root, attachToRoot, null);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attachToRoot false, returning a detached
    // root for setContentView or similar use.
    return inflate(inflater, null, false);
  }
}
