/*
 * Turns layout resource ids into data-binding objects for the app's seventeen bound layouts. A
 * static table first maps each app layout id to a small local code, from 1 to 17. getDataBinder
 * switches on that code, checks that the root view's tag is exactly "layout/<name>_0", and builds
 * the matching generated binding class. getLayoutId does the reverse and maps a tag string back to
 * a layout id. convertBrIdToString maps BR ids back to their names. collectDependencies supplies
 * one further mapper from the base adapters library.
 */
package com.braretra.siruacademia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0 can mean "not one of ours": SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder treats anything not above 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGLOADER = 2;

  private static final int LAYOUT_FRAGMENTCONTACTO = 3;

  private static final int LAYOUT_FRAGMENTCURSOS = 4;

  private static final int LAYOUT_FRAGMENTDIALOGGENERAL = 5;

  private static final int LAYOUT_FRAGMENTLECCIONESLIST = 6;

  private static final int LAYOUT_FRAGMENTMATERIAL = 7;

  private static final int LAYOUT_FRAGMENTMENU = 8;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 9;

  private static final int LAYOUT_ITEMCURSO = 10;

  private static final int LAYOUT_ITEMDESCARGA = 11;

  private static final int LAYOUT_ITEMLECCION = 12;

  private static final int LAYOUT_ITEMMATERIAL = 13;

  private static final int LAYOUT_ITEMTOOLBAR = 14;

  private static final int LAYOUT_LOGINACTIVITY = 15;

  private static final int LAYOUT_LOGINTOOLBARMODEL = 16;

  private static final int LAYOUT_SPLASHACTIVITY = 17;

  /**
   * Keys are app R.layout ids and values are the local codes above. The capacity of 17 matches the
   * seventeen puts in the static block, and the table is only read after this class is
   * initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A new bound layout needs a constant, an entry here, a switch case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup. If this entry is missing, getDataBinder returns null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_contacto, LAYOUT_FRAGMENTCONTACTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_cursos, LAYOUT_FRAGMENTCURSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_dialog_general, LAYOUT_FRAGMENTDIALOGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_lecciones_list, LAYOUT_FRAGMENTLECCIONESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.item_curso, LAYOUT_ITEMCURSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.item_descarga, LAYOUT_ITEMDESCARGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.item_leccion, LAYOUT_ITEMLECCION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.item_toolbar, LAYOUT_ITEMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.login_toolbar_model, LAYOUT_LOGINTOOLBARMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braretra.siruacademia.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
  }

  /**
   * Example: a layoutId of R.layout.item_curso looks up code 10, the view's tag must equal
   * "layout/item_curso_0", and an ItemCursoBindingImpl is returned. A different tag throws
   * IllegalArgumentException naming the tag, a null tag throws RuntimeException, and an unmapped
   * layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the default 0, which skips the whole block and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag may be any Object. The string literal's equals returns false for a non-String, so
      // such a tag ends in IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" suffixed tag for its layout, so a view inflated from some
      // other layout fails loudly instead of getting the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADER: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.DialogLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTO: {
          if ("layout/fragment_contacto_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentContactoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacto is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURSOS: {
          if ("layout/fragment_cursos_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentCursosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cursos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGENERAL: {
          if ("layout/fragment_dialog_general_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentDialogGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECCIONESLIST: {
          if ("layout/fragment_lecciones_list_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentLeccionesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecciones_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATERIAL: {
          if ("layout/fragment_material_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.FragmentYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURSO: {
          if ("layout/item_curso_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.ItemCursoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_curso is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESCARGA: {
          if ("layout/item_descarga_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.ItemDescargaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_descarga is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLECCION: {
          if ("layout/item_leccion_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.ItemLeccionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leccion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATERIAL: {
          if ("layout/item_material_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.ItemMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLBAR: {
          if ("layout/item_toolbar_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.ItemToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTOOLBARMODEL: {
          if ("layout/login_toolbar_model_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.LoginToolbarModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_toolbar_model is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new com.braretra.siruacademia.databinding.SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every code from 1 to 17 has a
    // case that either returns or throws.
    return null;
  }

  /**
   * The multi-view form never builds a binding. It returns null for a null or empty array and for
   * unknown layouts. For a known layout it only requires views[0] to carry a non-null tag, else it
   * throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected; the other elements of the array are not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/item_leccion_0" returns R.layout.item_leccion. Null and unrecognised tags
   * both return 0, the same "not found" value used by the forward lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers InnerLayoutIdLookup's one-time static initialisation, so the map is
    // built on the first tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; otherwise an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * 0 returns "_all" and 1 returns "item", matching the BR constants. Any other id returns null,
   * because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call. The entry is the base adapters library's mapper,
   * so that library's bindings are offered alongside this app's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static map is filled the first time sKeys is used; the JVM runs that
   * initialiser once per class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries, and each key must equal the BR constant of the same
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Every key here must equal the literal tested in
   * the matching switch case, or a tag could resolve to a layout that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 17 equals the number of layouts, although a HashMap's load factor still lets it
     * resize before all seventeen are stored.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys follow the form "layout/<layout name>_0", and each maps to the same R.layout id used
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_main_0", com.braretra.siruacademia.R.layout.activity_main);
      sKeys.put("layout/dialog_loader_0", com.braretra.siruacademia.R.layout.dialog_loader);
      sKeys.put("layout/fragment_contacto_0", com.braretra.siruacademia.R.layout.fragment_contacto);
      sKeys.put("layout/fragment_cursos_0", com.braretra.siruacademia.R.layout.fragment_cursos);
      sKeys.put("layout/fragment_dialog_general_0", com.braretra.siruacademia.R.layout.fragment_dialog_general);
      sKeys.put("layout/fragment_lecciones_list_0", com.braretra.siruacademia.R.layout.fragment_lecciones_list);
      sKeys.put("layout/fragment_material_0", com.braretra.siruacademia.R.layout.fragment_material);
      sKeys.put("layout/fragment_menu_0", com.braretra.siruacademia.R.layout.fragment_menu);
      sKeys.put("layout/fragment_youtube_0", com.braretra.siruacademia.R.layout.fragment_youtube);
      sKeys.put("layout/item_curso_0", com.braretra.siruacademia.R.layout.item_curso);
      sKeys.put("layout/item_descarga_0", com.braretra.siruacademia.R.layout.item_descarga);
      sKeys.put("layout/item_leccion_0", com.braretra.siruacademia.R.layout.item_leccion);
      sKeys.put("layout/item_material_0", com.braretra.siruacademia.R.layout.item_material);
      sKeys.put("layout/item_toolbar_0", com.braretra.siruacademia.R.layout.item_toolbar);
      sKeys.put("layout/login_activity_0", com.braretra.siruacademia.R.layout.login_activity);
      sKeys.put("layout/login_toolbar_model_0", com.braretra.siruacademia.R.layout.login_toolbar_model);
      sKeys.put("layout/splash_activity_0", com.braretra.siruacademia.R.layout.splash_activity);
    }
  }
}
