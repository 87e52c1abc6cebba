/*
 * Looks up the item_curso views by id and passes them up. No data is bound, so the caller sets
 * text, progress and button state itself.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemCursoBindingImpl extends ItemCursoBinding {
  public ItemCursoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields means no observable objects are watched.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(com.braretra.siruacademia.R.id.clCurso),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvNameP),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvDescP),
        (ProgressBar) root.findViewById(com.braretra.siruacademia.R.id.pbCurso),
        (Button) root.findViewById(com.braretra.siruacademia.R.id.btnCerti));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so values reach the views only through the fields.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
