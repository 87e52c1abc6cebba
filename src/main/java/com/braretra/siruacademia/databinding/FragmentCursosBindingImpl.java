/*
 * Resolves the fragment_cursos views by id and wraps the included toolbar view in an
 * ItemToolbarBinding, with no observed objects or bindings.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCursosBindingImpl extends FragmentCursosBinding {
  public FragmentCursosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The toolbar binding looks up its own ivBack and tvTitle under the cardView view.
    super(bindingComponent, root, 0,
        ItemToolbarBinding.bind(root.findViewById(com.braretra.siruacademia.R.id.cardView)),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvSelcciona),
        (RecyclerView) root.findViewById(com.braretra.siruacademia.R.id.rvCursos));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
