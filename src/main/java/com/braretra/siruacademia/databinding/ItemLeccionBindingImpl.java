/*
 * Fills the item_leccion views from a LeccionModel. setVariable routes the item variable id to
 * setItem, which stores the model and immediately runs executeBindings to copy its name into
 * tvName.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.braretra.siruacademia.BR;
import com.braretra.siruacademia.model.LeccionModel;

public class ItemLeccionBindingImpl extends ItemLeccionBinding {
  public ItemLeccionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (CardView) root.findViewById(com.braretra.siruacademia.R.id.cvLeccion),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivResource),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvName),
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivProgress));
  }

  @Override
  public void setItem(@Nullable LeccionModel item) {
    this.mItem = item;
    // Bindings run at once on the calling thread instead of being scheduled, so call setItem from
    // the UI thread.
    executeBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((LeccionModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    LeccionModel item = mItem;
    // With a null item tvName is left untouched, so it keeps whatever text it showed before.
    if (item != null) {
      tvName.setText(item.getName());
    }
  }
}
