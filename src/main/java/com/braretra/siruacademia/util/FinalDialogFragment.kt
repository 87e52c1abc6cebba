/*
 * Shows a title and a message in the general dialog layout. Each button press closes the dialog
 * and passes the answer to the callback. A null message leaves the message view empty.
 */
package com.braretra.siruacademia.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.braretra.siruacademia.databinding.FragmentDialogGeneralBinding

/**
 * Type 1 asks yes/no and passes the answer to the callback; type 2 only informs, and its one
 * button passes true.
 */
class FinalDialogFragment(
    val title: String,
    val message: String?,
    val type: Int,
    val callback: (Boolean) -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogGeneralBinding.inflate(inflater, container, false)
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // Any type other than 1 takes the informing path: the cancel button is hidden and the
        // accept button keeps the text from the layout.
        if (type == 1) {
            binding.btnAccept.text = "Sí"
            binding.btnCancel.setOnClickListener { answer(false) }
        } else {
            binding.btnCancel.visibility = View.GONE
        }
        binding.btnAccept.setOnClickListener { answer(true) }
        return binding.root
    }

    private fun answer(yes: Boolean) {
        // Dismissal is requested before the callback runs, so the callback runs after the dialog
        // has been asked to close.
        dismiss()
        callback(yes)
    }
}
