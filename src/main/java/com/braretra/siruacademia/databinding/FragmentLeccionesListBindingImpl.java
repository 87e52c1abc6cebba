/*
 * Resolves the fragment_lecciones_list views by id and binds each included item_descarga view to a
 * separate ItemDescargaBinding, with nothing observed and no bindings to run.
 */
package com.braretra.siruacademia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentLeccionesListBindingImpl extends FragmentLeccionesListBinding {
  public FragmentLeccionesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each ItemDescargaBinding.bind call treats the view found under its id, iE or iF, as an
    // item_descarga root and finds textView3 inside it. That is why the same child id can appear
    // twice.
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(com.braretra.siruacademia.R.id.ivBack),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvTitle),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvSentence),
        (TextView) root.findViewById(com.braretra.siruacademia.R.id.tvMaterial),
        ItemDescargaBinding.bind(root.findViewById(com.braretra.siruacademia.R.id.iE)),
        ItemDescargaBinding.bind(root.findViewById(com.braretra.siruacademia.R.id.iF)),
        (RecyclerView) root.findViewById(com.braretra.siruacademia.R.id.rvLeccion));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
