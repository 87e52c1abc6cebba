/*
 * Holds the item_curso layout's views: a LinearLayout, two TextViews, a ProgressBar and a Button.
 * The static inflate returns the binding built for the layout through
 * ViewDataBinding.inflateInternal. The constructor stores the five references.
 */
package com.braretra.siruacademia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCursoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCurso;

  @NonNull
  public final TextView tvNameP;

  @NonNull
  public final TextView tvDescP;

  @NonNull
  public final ProgressBar pbCurso;

  @NonNull
  public final Button btnCerti;

  protected ItemCursoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCurso,
      TextView tvNameP,
      TextView tvDescP,
      ProgressBar pbCurso,
      Button btnCerti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurso = clCurso;
    this.tvNameP = tvNameP;
    this.tvDescP = tvDescP;
    this.pbCurso = pbCurso;
    this.btnCerti = btnCerti;
  }

  /**
   * Passing a parent with attachToRoot false applies the parent's layout parameters to the root
   * without adding it to that parent.
   */
  @NonNull
  public static ItemCursoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCursoBinding>inflateInternal(inflater, com.braretra.siruacademia.R.layout.item_curso, root, attachToRoot, null);
  }
}
