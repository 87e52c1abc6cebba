/*
 * Checks where the splash screen leads, login without a stored user and main after signIn, and
 * that launching it creates the idCanal notification channel named and described by the app's
 * strings.
 */
package com.braretra.siruacademia

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class SplashActivityTest : AppTest() {
    /**
     * Null if launchSplash gives null or its intent has no component.
     */
    private fun screenAfterSplash(): String? = launchSplash()?.component?.className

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
