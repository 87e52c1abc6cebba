/*
 * Builds a menu that shows the stored user name and four cards, which open courses, a gated course
 * list, extra materials or contact. Only the error LiveData is observed here, and it hides the
 * loader and shows a warning dialog. The cvAli card opens its list only when viewmodel.idUser is
 * nonzero. The change method sends CursosFragment a "type" argument that tells the two course
 * entries apart.
 */
package com.braretra.siruacademia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braretra.siruacademia.Base.BaseFragment
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.FragmentMenuBinding
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import com.braretra.siruacademia.util.FinalDialogFragment
import com.braretra.siruacademia.viewModel.ViewModel

class MenuFragment : BaseFragment(){

    lateinit var binding: FragmentMenuBinding
    lateinit var viewmodel: ViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)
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
        viewmodel.error.observe(viewLifecycleOwner){ response ->
            showingLoader(false)
            FinalDialogFragment("Aviso", response, 2) {
            }.show(parentFragmentManager, "")
        }
    }

    fun initView(){
        // If USER_NAME is not stored, the default greeting string is shown instead.
        binding.txtName.text = EAMXCUMySharedPreferences(requireContext()).getPrefer().getString("USER_NAME", "Edifica tu conocimiento")

        binding.cvCursos.setOnClickListener { change(1) }
        binding.cvAli.setOnClickListener {
            // A nonzero idUser opens CursosFragment with type 2, and zero shows a certification
            // notice instead.
            if(viewmodel.idUser !=0) change(2)
            else {
                FinalDialogFragment("Aviso", "Adquiere tu certificación", 2) {
                }.show(parentFragmentManager, "")
            }
        }
        binding.cvMa.setOnClickListener { changeFragment(MaterialFragment()) }
        binding.cvContac.setOnClickListener { changeFragment(ContactoFragment()) }
    }

    fun change(id: Int){
        // The id is 1 from cvCursos or 2 from cvAli, and it is stored under the key "type".
        val bundle = Bundle().apply { putInt("type", id) }
        changeFragment(CursosFragment().apply { arguments = bundle })
    }
}
