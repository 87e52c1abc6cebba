/*
 * Lists courses of a type read from the arguments and lets each row open its lessons or generate a
 * PDF certificate. onCreateView sets the binding, view model, loader and type. onViewCreated calls
 * initView, which requests the courses and shows the loader, and only then initObservers. The
 * course observer builds the adapter, and the adapter's callback dispatches on an option number.
 * nameCurso keeps the chosen course across a storage permission request, so
 * onRequestPermissionsResult can resume generation.
 */
package com.braretra.siruacademia.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarira.app.adapters.CursosAdapter
import com.braretra.siruacademia.Base.BaseFragment
import com.braretra.siruacademia.R
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.FragmentCursosBinding
import com.braretra.siruacademia.model.CursosModel
import com.braretra.siruacademia.permission.UtilValidPermission
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.FinalDialogFragment
import com.braretra.siruacademia.viewModel.ViewModel

class CursosFragment : BaseFragment() {

    lateinit var binding: FragmentCursosBinding
    /**
     * Stays 0 when no arguments are given. The value 2 switches both titles to "Alineación", and
     * the value is also passed to getAllCursos.
     */
    var type: Int = 0
    lateinit var viewmodel: ViewModel
    /**
     * Request code that onRequestPermissionsResult matches to resume PDF generation.
     */
    val PERMISO = 100
    var nameCurso: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentCursosBinding.inflate(inflater, container, false)
        viewmodel = ViewModel(Repository(requireContext()))
        setLoader(LoaderDialog())
        arguments?.let {
            // getInt returns 0 when the key is absent.
            type = it.getInt("type")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()

    }

    fun initObservers() {
        viewmodel.allCursos.observe(viewLifecycleOwner) { cursos ->
            showingLoader(false)
            if (cursos != null) {
                // Option 1 opens the course's lessons and option 2 generates its certificate. Any
                // other value is ignored.
                val adapter = CursosAdapter(viewmodel.idUser, cursos as MutableList<CursosModel>) { opc, curso ->
                    when (opc) {
                        1 -> {
                            // LeccionesListFragment reads the course from the "idCurso" key.
                            val args = Bundle()
                            args.putInt("idCurso", curso.id)
                            val lecciones = LeccionesListFragment()
                            lecciones.arguments = args
                            changeFragment(lecciones)
                        }

                        2 -> { //genera la constancia en PDF
                            nameCurso = curso.name
                            // From API 33 these storage permissions are no longer granted to apps,
                            // so generation starts right away. Below API 33 it waits for both
                            // permissions.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                showingLoader(true)
                                viewmodel.generarPDF(nameCurso)
                            } else{
                                // When this returns false, generation is deferred to
                                // onRequestPermissionsResult with PERMISO.
                                if (UtilValidPermission().validListPermissionsAndBuildRequest(this, arrayListOf( //VALIDACION DE PERMISOS
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                                    ),
                                        PERMISO
                                    )
                                ) {
                                    showingLoader(true)
                                    viewmodel.generarPDF(nameCurso)
                                }                            }
                        }
                    }
                }
                // A fresh adapter replaces the old one on each non-null emission. A null emission
                // leaves the list as it was.
                binding.rvCursos.layoutManager = LinearLayoutManager(binding.rvCursos.context)
                binding.rvCursos.adapter = adapter
            }
        }

        // The response value is not read, so any emission is reported as a saved certificate.
        viewmodel.intResponse.observe(viewLifecycleOwner) { response ->
            showingLoader(false)
            FinalDialogFragment(
            "Constancia creada ",
                "Guardada en Documents/"+requireContext().getString(R.string.app_name),
                2
            ) { }.show(parentFragmentManager, "")
        }

        viewmodel.error.observe(viewLifecycleOwner) { error ->
            showingLoader(false)
            FinalDialogFragment("Aviso", error, 2) { }.show(parentFragmentManager, "")
            // Navigates back right after the dialog is shown, so the screen closes even on a
            // recoverable error.
            requireActivity().onBackPressed()
        }
    }

    fun initView() {
        // The request starts before the observers attach. The result still arrives only if the
        // holder replays its latest value to new observers, as LiveData does.
        viewmodel.getAllCursos(type)
        showingLoader(true)
        binding.cardView.ivBack.setOnClickListener { back() }
        if (type == 2) {
            binding.cardView.tvTitle.text = "Alineación"
            binding.tvSelcciona.text = "Selecciona la Alineación"
        } else {
            binding.cardView.tvTitle.text = "Cursos"
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Generation resumes only when every permission was granted. If one is denied, the loader
        // stays hidden and nothing else happens.
        if (UtilValidPermission().allPermissionsAreAgree(grantResults)) {
            when(requestCode) {
                PERMISO -> {
                    showingLoader(true)
                    viewmodel.generarPDF(nameCurso)
                }

            }
        }
    }



}
