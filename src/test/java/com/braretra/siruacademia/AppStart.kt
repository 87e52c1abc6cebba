package com.braretra.siruacademia

import android.app.Activity
import android.app.NotificationManager
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The app's start, not a test (surefire runs it only when named): the backend stand-in, then
 * SplashActivity launched as Android would, and the screen it reaches printed. -Dstart.user=ID
 * starts with that USER_ID stored.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        System.getProperty("start.user")?.toIntOrNull()?.let { EAMXCUMySharedPreferences(app).saveData("USER_ID", it) }
        println("Backend stand-in on http://127.0.0.1:${backend.port()}/")
        val intent = launchSplash()!!
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("idCanal")
        println("Notification channel: ${channel?.id} (${channel?.name})")
        println("Screen reached: ${screen.javaClass.simpleName}")
    }
}
