/*
 * Gives activities a shared loading dialog. setLoader must run before onStart, since onStart and
 * onResume both call showingLoader(false), which reads the lateinit loader to dismiss it.
 */
package com.braretra.siruacademia.Base

import androidx.appcompat.app.AppCompatActivity

import com.braretra.siruacademia.customviews.LoaderDialog

open class BaseActivity : AppCompatActivity() {

    fun showingLoader(show: Boolean) {
        if (show) loader.show(supportFragmentManager, "") else loader.dialog?.dismiss()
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
}
