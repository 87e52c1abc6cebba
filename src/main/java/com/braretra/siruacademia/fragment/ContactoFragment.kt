/*
 * Shows a contact screen whose email and phone controls hand off to other apps. onCreateView must
 * run first, because it assigns the lateinit binding and a ViewModel built over a new Repository,
 * and it registers the loader. onViewCreated then attaches the error observer and the click
 * listeners. The email controls start a mail intent, and the other three controls open one
 * messaging web link.
 */
package com.braretra.siruacademia.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.braretra.siruacademia.Base.BaseFragment
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.FragmentContactoBinding
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.FinalDialogFragment
import com.braretra.siruacademia.viewModel.ViewModel

class ContactoFragment : BaseFragment() {

    lateinit var binding: FragmentContactoBinding
    /**
     * A new instance is created on every onCreateView, so nothing it holds survives a view
     * recreation.
     */
    lateinit var viewmodel: ViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentContactoBinding.inflate(inflater, container, false)
        viewmodel = ViewModel(Repository(requireContext()))
        setLoader(LoaderDialog())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initView()
    }

    fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. It hides
        // the loader and shows the error text in a dialog whose close callback does nothing.
        viewmodel.error.observe(viewLifecycleOwner) { error ->
            showingLoader(false)
            FinalDialogFragment("Aviso", error, 2) { }.show(parentFragmentManager, "")
        }
    }

    fun initView() {
        binding.ivEmail2.setOnClickListener {
            // ACTION_SENDTO with mailto data lets only mail apps resolve it. If none is installed,
            // startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto: info@academy.example")
            startActivity(intent)
        }
        binding.tvMail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto: info@academy.example")
            startActivity(intent)
        }
        binding.ivTel.setOnClickListener {
            // ACTION_VIEW on an https link opens whichever app handles it. The icon, the text and
            // the contact control all share this destination.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone= +52 55 0000 0000")
            startActivity(intent)
        }
        binding.tvWhats.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone= +52 55 0000 0000")
            startActivity(intent)
        }
        binding.ivContac.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone= +52 55 0000 0000")
            startActivity(intent)
        }
        binding.cardView.ivBack.setOnClickListener {
            back()
        }
        binding.cardView.tvTitle.text = "Contacto"
    }


}
