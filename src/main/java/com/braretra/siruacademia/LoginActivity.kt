/*
 * Signs a user in with an email and password form, and also lets them continue without signing in.
 * A tap on the login button runs valida first. Only when both fields are filled does it call
 * showingLoader(true) and pass the raw field text to viewmodel.getLogin. The result comes back
 * through the two observers set up in initObservers. Both call showingLoader(false), then either
 * open MainActivity or show the error message in a dialog.
 */
package com.braretra.siruacademia

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.braretra.siruacademia.Base.BaseActivity
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.LoginActivityBinding
import com.braretra.siruacademia.repository.Repository
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import com.braretra.siruacademia.util.FinalDialogFragment
import com.braretra.siruacademia.viewModel.ViewModel

class LoginActivity : BaseActivity(){
    lateinit var binding: LoginActivityBinding
    lateinit var viewmodel: ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setLoader(LoaderDialog())

        viewmodel = ViewModel(Repository(this))

        binding.btnIngresar.setOnClickListener {
            if (valida()) {
                showingLoader(true)
                viewmodel.getLogin(binding.etEmail.text.toString(), binding.etPassword.text.toString())
            }
        }

        binding.tvPoli.setOnClickListener {
            val url = "https://www.academy.example/aviso-de-privacidad/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        // Skips login: removeFile is called on EAMXCUMySharedPreferences before MainActivity
        // opens, and this activity stays in the back stack because it is not finished.
        binding.btnContinue.setOnClickListener {
            EAMXCUMySharedPreferences(this).removeFile()
            startActivity(Intent(this, MainActivity::class.java))
        }

        initObservers()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results arrive only while it is
     * active, and each emission first ends the loader started on submit.
     */
    fun initObservers() {
        viewmodel.login.observe(this, {
            showingLoader(false)
            startActivity(Intent(this, MainActivity::class.java))
        })

        viewmodel.error.observe(this, {
            showingLoader(false)
            FinalDialogFragment("Aviso",it,2 ){

            }.show(supportFragmentManager, "")
        })
    }

    /**
     * Both checks always run, so two empty fields are flagged in one pass. The email error goes on
     * the text field and the password error on its TextInputLayout. Example: an empty email with a
     * filled password returns false, flags only the email and disables the password error.
     */
    fun valida(): Boolean {
        var valida = true
        if (binding.etEmail.text.isNullOrEmpty()) {
            valida = false
            binding.etEmail.error = "Campo requerido"
        }
        if (binding.etPassword.text.isNullOrEmpty()) {
            valida = false
            binding.tiPassword.error = "Campo requerido"
        } else {
            binding.tiPassword.isErrorEnabled = false
        }
        return valida
    }
}
