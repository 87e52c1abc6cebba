/*
 * Looks up the fragment_contacto views by id and binds the included toolbar view to its own
 * binding before passing all six references up.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentContactoBindingImpl extends FragmentContactoBinding {
  public FragmentContactoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // ItemToolbarBinding.bind treats the view under the cardView id as the root of item_toolbar
    // and looks up ivBack and tvTitle inside it. Those ids therefore resolve within the toolbar,
    // not across this layout.
    super(bindingComponent, root, 0,
        ItemToolbarBinding.bind(root.findViewById(com.braretra.siruacademia.R.id.cardView)),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivEmail2),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvMail),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivTel),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvWhats),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivContac));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
