/*
 * Holds the fragment_contacto layout's views: an included toolbar as a nested ItemToolbarBinding,
 * three ImageViews and two TextViews. The static inflate passes the layout id to
 * ViewDataBinding.inflateInternal and receives the binding built for it. The constructor just
 * stores what a subclass resolves.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactoBinding extends ViewDataBinding {
  /**
   * Reach the toolbar's views through this nested binding, as cardView.ivBack and
   * cardView.tvTitle.
   */
  @NonNull
  public final ItemToolbarBinding cardView;

  @NonNull
  public final ImageView ivEmail2;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final TextView tvWhats;

  @NonNull
  public final ImageView ivContac;

  protected FragmentContactoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemToolbarBinding cardView,
      ImageView ivEmail2,
      TextView tvMail,
      ImageView ivTel,
      TextView tvWhats,
      ImageView ivContac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivEmail2 = ivEmail2;
    this.tvMail = tvMail;
    this.ivTel = ivTel;
    this.tvWhats = tvWhats;
    this.ivContac = ivContac;
  }

  @NonNull
  public static FragmentContactoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to the parent; with false the parent is only used
    // for layout parameters.
    return ViewDataBinding.<FragmentContactoBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.fragment_contacto, root, attachToRoot, null);
  }
}
