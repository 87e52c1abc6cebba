/*
 * Shows one course with its lesson list and lets the user open a lesson's video or mark a lesson
 * finished. onCreateView reads idCurso, builds the ViewModel, forces portrait and shows the main
 * activity's tab layout. onViewCreated then requests the course and registers the observers.
 * Results arrive as a LiveData chain: the course fills the header and material links and then
 * requests the lessons, the lessons build the adapter, and a confirmed lesson posts progress whose
 * reply recolors the card kept in bin.
 */
package com.braretra.siruacademia.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.braretra.siruacademia.Base.BaseFragment
import com.braretra.siruacademia.MainActivity
import com.braretra.siruacademia.R
import com.braretra.siruacademia.adapters.LeccionAdapter
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.FragmentLeccionesListBinding
import com.braretra.siruacademia.databinding.ItemLeccionBinding
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.FinalDialogFragment
import com.braretra.siruacademia.viewModel.ViewModel
import java.net.MalformedURLException
import java.net.URL

class LeccionesListFragment : BaseFragment() {
    lateinit var viewmodel: ViewModel
    lateinit var binding: FragmentLeccionesListBinding
    /**
     * Bundle.getInt returns 0 for a missing key, so this stays 0 without arguments.
     */
    var idCurso: Int = 0
    /**
     * Item binding of the most recently confirmed lesson; null until the first confirmation and
     * never cleared afterwards.
     */
    var bin: ItemLeccionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLeccionesListBinding.inflate(inflater, container, false)
        // Built directly on each onCreateView; every observer below reads from this one instance.
        viewmodel = ViewModel(Repository(requireContext()))
        setLoader(LoaderDialog())
        arguments?.let {
            idCurso = it.getInt("idCurso")
        }
        activity?.let {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            (activity as MainActivity).binding.tlMain.visibility = View.VISIBLE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getCurso runs before the observers exist, which still works because LiveData hands its
        // latest value to an observer when it is registered.
        initView()
        initObservers()
    }

    fun initObservers() {
        viewmodel.curso.observe(viewLifecycleOwner, {
            with(binding) {
                tvTitle.text = it.name
                tvSentence.text = it.sentence
                // Each material link is shown only when its URL is non-empty; otherwise the views
                // keep their layout visibility.
                if (!it.example.isNullOrEmpty()) {
                    tvMaterial.visibility = View.VISIBLE
                    iE.root.visibility = View.VISIBLE
                    iE.textView3.text = "Ejemplos"
                    iE.textView3.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    iE.root.setOnClickListener { _ ->
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.example)
                            )
                        )
                    }
                }
                if (!it.format.isNullOrEmpty()) {
                    tvMaterial.visibility = View.VISIBLE
                    iF.root.visibility = View.VISIBLE
                    iF.textView3.text = "Formatos"
                    iF.textView3.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    iF.root.setOnClickListener { _ ->
                        // A malformed format URL is reported through the error observer
                        try {
                            // The URL constructor throws MalformedURLException for strings with no
                            // known protocol; openConnection does not contact the server.
                            URL(it.format).openConnection()
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        it.format
                                    )
                                )
                            )
                        } catch (e: MalformedURLException) {
                            viewmodel.error.value = "La URL es inválida"
                        }
                    }
                }
                // Lessons are requested only after the course arrives, so every new course value
                // fetches the list again.
                viewmodel.getLeccionList(idCurso)
            }
        })
        viewmodel.leccionList.observe(viewLifecycleOwner, {
            showingLoader(false)
            // A null or empty list hides the loader but leaves the RecyclerView unchanged.
            if (!it.isNullOrEmpty()) {
                with(binding) {
                    rvLeccion.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = LeccionAdapter(
                            viewmodel.idUser == 0,
                            it as MutableList<LeccionModel>
                        ) { leccion: LeccionModel, opc: Int, binding: ItemLeccionBinding ->
                            if (opc == 1) {
                                openVideo(leccion)
                            } else {
                                FinalDialogFragment("Aviso", "¿Ya has terminado la leccion?", 1) {
                                    if (it) {
                                        // The model is marked finished locally before the server
                                        // answers.
                                        leccion.finish = 1
                                        showingLoader(true)
                                        viewmodel.postProgress(idCurso, leccion.id, 0, 1)
                                        // Remembered so the progress response can mark this item as done
                                        bin = binding
                                    }
                                }.show(parentFragmentManager, "")
                            }
                        }
                    }
                }
            }
        })
        // The posted value itself is ignored; only the saved binding decides what changes.
        viewmodel.intResponse.observe(viewLifecycleOwner, {
            showingLoader(false)
            if (bin != null) {
                // Context.getColor(int) exists from API 23; older devices use the Resources
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bin!!.cvLeccion.setCardBackgroundColor(binding.root.context.getColor(R.color.green))
                } else {
                    bin!!.cvLeccion.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.green))
                }
                bin!!.ivProgress.setImageResource(R.drawable.check)
            }
        })
        // Any error value hides the loader and shows the message in a type 2 dialog whose callback
        // does nothing.
        viewmodel.error.observe(viewLifecycleOwner, {
            showingLoader(false)
            FinalDialogFragment("Aviso", it, 2) {

            }.show(parentFragmentManager, "")
        })
    }

    fun initView() {
        viewmodel.getCurso(idCurso)
        // The course observer never hides this loader, so it stays up until the lesson list or an
        // error arrives.
        showingLoader(true)
        with(binding) {
            ivBack.setOnClickListener { back() }
        }
    }

    private fun openVideo(leccion: LeccionModel) {
        // The fragment is swapped out with the course id and lesson, the same pair it needs to
        // report progress.
        changeFragment(YouTubeFragment(idCurso, leccion))
    }

}
