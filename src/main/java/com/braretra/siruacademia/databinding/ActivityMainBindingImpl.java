/*
 * Finds each activity_main view by id under the given root and passes it up, with nothing observed
 * and no bindings to run.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A local field count of 0 means no observable objects are watched for changes.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(com.braretra.siruacademia.R.id.tlMain),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivMain),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivCat),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivExit),
        (FrameLayout) root.findViewById(com.braretra.siruacademia.R.id.flMain));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because this binding has no variables to set.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
