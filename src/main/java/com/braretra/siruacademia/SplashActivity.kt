/*
 * Launch screen that forces light mode, shows the splash layout, registers the notification
 * channel and then routes the user. The routing coroutine waits one second, then reads USER_ID
 * from EAMXCUMySharedPreferences. It opens MainActivity when an id is stored and LoginActivity
 * otherwise. changeScreen finishes the splash right after starting the target, so Back never
 * returns to it.
 */
package com.braretra.siruacademia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.braretra.siruacademia.databinding.SplashActivityBinding
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class SplashActivity : AppCompatActivity() {
    lateinit var binding: SplashActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated so the splash already uses the light theme; the
        // setting applies to the whole process, so later activities use it too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)
        createNotificationChannel()
        setContentView(binding.root)

        // After 1000 ms, routing depends on the stored USER_ID. A missing key reads as 0, which
        // means no session, so LoginActivity opens. The wait is cancelled if the splash is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            val usuario = EAMXCUMySharedPreferences(this@SplashActivity).getPrefer().getInt("USER_ID", 0)
            if (usuario != 0) {
                changeScreen(Intent(this@SplashActivity, MainActivity::class.java))
            } else {
                changeScreen(Intent(this@SplashActivity, LoginActivity::class.java))
            }
        }
    }

    /**
     * Both routing branches go through here: it adds the clear flags to the given intent, starts
     * it and then finishes this activity.
     */
    private fun changeScreen(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.canal)
            val description = getString(R.string.descripcion)
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Registering on every launch is allowed, because creating a channel whose id already
            // exists does not add a second channel. IMPORTANCE_HIGH lets notifications on this
            // channel make sound and appear as heads-up alerts.
            val channel = NotificationChannel("idCanal", name, importance)
            channel.description = description
            // Register the channel with the system
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
