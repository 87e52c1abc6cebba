package com.braretra.siruacademia

import android.app.NotificationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashActivityTest : AppTest() {
    private fun screenAfterSplash(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return nextIntent()?.component?.className
    }

    @Test
    fun withoutUserOpensLoginAndMakesTheChannel() {
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("idCanal")
        assertNotNull(channel)
        assertEquals(app.getString(R.string.canal), channel.name)
        assertEquals(app.getString(R.string.descripcion), channel.description)
    }

    @Test
    fun withStoredUserOpensMain() {
        signIn()
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }
}
