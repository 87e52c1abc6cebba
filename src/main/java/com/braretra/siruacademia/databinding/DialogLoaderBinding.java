/*
 * Binding for the dialog_loader layout that exposes no views, only a way to inflate it;
 * LoaderDialog returns its root from onCreateView.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoaderBinding extends ViewDataBinding {
  protected DialogLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LoaderDialog passes attachToRoot false, which leaves the dialog fragment to attach the view.
    return ViewDataBinding.<DialogLoaderBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.dialog_loader, root, attachToRoot, null);
  }
}
