/*
 * Shows a loader, asks the ViewModel for the material list and fills an expandable list whose
 * items open their URL in an external viewer. onCreateView builds the binding, a ViewModel over a
 * Repository and the loader. onViewCreated then registers the observers before calling
 * getMaterialList, so whichever of the material or error results arrives hides the loader. An
 * error opens a warning dialog whose callback does nothing.
 */
package com.braretra.siruacademia.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braretra.siruacademia.Base.BaseFragment
import com.braretra.siruacademia.adapters.AdapterExpandible
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.FragmentMaterialBinding
import com.braretra.siruacademia.model.MaterialModel
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.FinalDialogFragment
import com.braretra.siruacademia.viewModel.ViewModel

class MaterialFragment : BaseFragment() {

    lateinit var binding: FragmentMaterialBinding
    lateinit var viewmodel: ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMaterialBinding.inflate(inflater, container, false)
        // A fresh ViewModel and Repository are made each time the view is created.
        viewmodel = ViewModel(Repository(requireContext()))
        setLoader(LoaderDialog())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initView()
    }

    fun initObservers(){
        viewmodel.material.observe(viewLifecycleOwner){ response ->

            showingLoader(false)

            // A null or empty list leaves the list without an adapter, even though the loader has
            // already been hidden.
            if (!response.isNullOrEmpty()) {
                setupExpandableListView(response as MutableList<MaterialModel>)
            }
        }

        viewmodel.error.observe(viewLifecycleOwner){ response ->
            showingLoader(false)
            FinalDialogFragment("Aviso", response, 2) {
            }.show(parentFragmentManager, "")
        }
    }

    fun initView(){
        // The loader stays up until one of the two observers in initObservers fires.
        showingLoader(true)
        viewmodel.getMaterialList()
        binding.cardView.ivBack.setOnClickListener { back() }
        binding.cardView.tvTitle.text = "Materiales extras"
    }

    private fun setupExpandableListView(listData: MutableList<MaterialModel>) {
        // Each material item opens its URL in an external viewer
        binding.elvMaterial.setAdapter(
            AdapterExpandible(requireContext(), listData, binding.elvMaterial){

                // Each item's url string is parsed as-is and handed to the system as a view
                // intent.
                startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it.url)))
            }
        )
    }
}
