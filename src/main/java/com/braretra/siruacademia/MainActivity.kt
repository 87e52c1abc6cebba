/*
 * Main screen reached after the splash or login. It puts MenuFragment in the flMain container and
 * wires the header icons. The home icon returns to the menu by finishing and restarting this
 * activity, the exit icon calls removeFile and finishes, and the catalog icon opens a web page.
 * Back presses let a YouTubeFragment save its state before the default handling runs.
 */
package com.braretra.siruacademia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.braretra.siruacademia.Base.BaseActivity
import com.braretra.siruacademia.customviews.LoaderDialog
import com.braretra.siruacademia.databinding.ActivityMainBinding
import com.braretra.siruacademia.fragment.MenuFragment
import com.braretra.siruacademia.fragment.YouTubeFragment
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences

const val REQ_PICK_DIRECTORY = 123

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoader(LoaderDialog())

        // Registered in onCreate because result launchers must be registered before the activity
        // reaches the started state.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                }
            }

        binding.ivMain.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.flMain)
            // When MenuFragment is already showing, the tap does nothing; otherwise a fresh
            // instance of this activity starts with the menu.
            if(fragment !is MenuFragment){
                finish()
                startActivity(Intent(this, MainActivity::class.java))
            }
        }

        binding.ivExit.setOnClickListener {
            EAMXCUMySharedPreferences(this).removeFile()
            finish()
        }

        binding.ivCat.setOnClickListener {
            val url = "https://www.academy.example/catalogo/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        // The initial menu transaction is not added to the back stack, so Back from the menu
        // leaves the activity instead of emptying flMain.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flMain, MenuFragment()).disallowAddToBackStack()
            commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.flMain)
        // SaveCurrent must run before super.onBackPressed, which may pop or destroy the fragment.
        if (fragment is YouTubeFragment) {
            fragment.SaveCurrent()
        }
        super.onBackPressed()
    }
}
