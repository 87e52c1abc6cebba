/*
 * Gives fragments the same loader handling as the activity base, shown through the parent fragment
 * manager. setLoader must run before onStart, because onStart and onResume dismiss the lateinit
 * loader. It also adds back and fragment-swap helpers.
 */
package com.braretra.siruacademia.Base

import androidx.fragment.app.Fragment

import com.braretra.siruacademia.R
import com.braretra.siruacademia.customviews.LoaderDialog

open class BaseFragment : Fragment() {

    fun showingLoader(show: Boolean) {
        if (show) loader.show(parentFragmentManager, "") else loader.dialog?.dismiss()
    }

    private lateinit var loader: LoaderDialog

    fun setLoader(loader: LoaderDialog) {
        this.loader = loader
    }

    override fun onStart() {
        super.onStart()
        showingLoader(false)
    }

    override fun onResume() {
        super.onResume()
        showingLoader(false)
    }

    fun back() {
        activity?.onBackPressed()
    }

    fun changeFragment(fragment: Fragment) {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // Replaces whatever sits in flMain and pushes this fragment's tag on the back stack, so
        // going back restores this fragment.
        ft.replace(R.id.flMain, fragment).addToBackStack(this.tag).commit()
    }
}
