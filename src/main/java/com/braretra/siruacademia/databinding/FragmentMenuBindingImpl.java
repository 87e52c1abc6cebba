/*
 * Looks up the fragment_menu TextView and four CardViews by id and passes them to the parent
 * constructor. It tracks no observable objects and runs no bindings.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {
  public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each lookup is cast to the field's type, so each id must name a view of that type in the
    // layout.
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.txtName),
        (CardView) root.findViewById(com.braretra.siruacademia.R.id.cvCursos),
        (CardView) root.findViewById(com.braretra.siruacademia.R.id.cvAli),
        (CardView) root.findViewById(com.braretra.siruacademia.R.id.cvMa),
        (CardView) root.findViewById(com.braretra.siruacademia.R.id.cvContac));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
