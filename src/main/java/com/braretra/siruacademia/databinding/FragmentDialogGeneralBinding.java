/*
 * Holds the fragment_dialog_general layout's two TextViews and two Buttons. Unlike
 * ItemToolbarBinding and ItemDescargaBinding it has no static bind, so it is only obtained by
 * inflating the layout through ViewDataBinding.inflateInternal. The constructor stores the
 * references a subclass looks up.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnCancel;

  /**
   * The buttons are exposed as they are; nothing here attaches click listeners to them.
   */
  @NonNull
  public final Button btnAccept;

  protected FragmentDialogGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvMessage,
      Button btnCancel,
      Button btnAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.btnCancel = btnCancel;
    this.btnAccept = btnAccept;
  }

  @NonNull
  public static FragmentDialogGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDialogGeneralBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_dialog_general, root, attachToRoot, null);
  }
}
