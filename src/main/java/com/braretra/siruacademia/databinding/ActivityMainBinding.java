/*
 * Gives typed access to the activity_main layout's LinearLayout, three ImageViews and FrameLayout.
 * Both inflate methods pass the layout id to ViewDataBinding.inflateInternal and get back the
 * binding built for it. The constructor only stores the references that a subclass looks up.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tlMain;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final FrameLayout flMain;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tlMain,
      ImageView ivMain,
      ImageView ivCat,
      ImageView ivExit,
      FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlMain = tlMain;
    this.ivMain = ivMain;
    this.ivCat = ivCat;
    this.ivExit = ivExit;
    this.flMain = flMain;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.activity_main, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout
    // attributes are not resolved against any parent until the caller adds it.
    return inflate(inflater, null, false);
  }
}
