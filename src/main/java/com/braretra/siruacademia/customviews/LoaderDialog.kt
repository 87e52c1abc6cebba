package com.braretra.siruacademia.customviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.braretra.siruacademia.databinding.DialogLoaderBinding

/**
 * The spinner shown while a request runs; only the screen that shows it dismisses it.
 */
class LoaderDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return DialogLoaderBinding.inflate(inflater, container, false).root
    }
}
