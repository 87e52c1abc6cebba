package com.braretra.siruacademia.Base

import androidx.appcompat.app.AppCompatActivity

import com.braretra.siruacademia.customviews.LoaderDialog

open class BaseActivity : AppCompatActivity() {

    fun showingLoader(show: Boolean) {
        if (show) loader.show(supportFragmentManager, "") else loader.dialog?.dismiss()
    }

    /**
     * Must be assigned before onStart, because onStart and onResume call showingLoader, which
     * reads it.
     */
    lateinit var loader: LoaderDialog

    override fun onStart() {
        super.onStart()
        showingLoader(false)
    }
    override fun onResume() {
        super.onResume()
        showingLoader(false)
    }
}
