/*
 * Signs in through the login screen's bound views under Robolectric and checks what follows:
 * stored preferences, the intent started next, field errors, dialogs and a LoaderDialog. JUnit
 * makes a new test instance per test, so each test gets its own activity, built and resumed by
 * setup(); signInWith fills both fields and clicks the button, and waitFor is used wherever the
 * outcome arrives later.
 */
package com.braretra.siruacademia

import android.content.Intent
import com.braretra.siruacademia.customviews.LoaderDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LoginActivityTest : AppTest() {
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun signInWith(email: String, password: String) {
        login.binding.etEmail.setText(email)
        login.binding.etPassword.setText(password)
        login.binding.btnIngresar.performClick()
    }

    /**
     * True only if some attached LoaderDialog has a dialog that is showing; one whose dialog is
     * still null counts as not showing.
     */
    private fun loaderShowing() =
        login.supportFragmentManager.fragments.filterIsInstance<LoaderDialog>().any { it.dialog?.isShowing == true }

    @Test
    fun goodCredentialsStoreTheUserAndOpenMain() {
        signInWith("ana@academy.example", "ana123")
        // Runs the pending fragment transactions so the loader shown by the click is attached
        // before it is looked for.
        login.supportFragmentManager.executePendingTransactions()
        assertTrue(loaderShowing())
        var next: Intent? = null
        waitFor { next = nextIntent(); next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(1, preferences.getInt("USER_ID", 0))
        assertEquals(1, preferences.getInt("USER_PERMISSION_TYPE", 0))
        assertEquals("Ana López", preferences.getString("USER_NAME", null))
        assertFalse(loaderShowing())
    }

    @Test
    fun wrongPasswordShowsTheNotice() {
        signInWith("ana@academy.example", "otra")
        waitFor { login.dialog() != null }
        assertEquals("Aviso", login.dialog()!!.title)
        assertEquals("Usuario o contraseña incorrecta", login.dialog()!!.message)
        // A rejected sign-in stores no user; 0 is the default when the key is absent.
        assertEquals(0, preferences.getInt("USER_ID", 0))
    }

    @Test
    fun emptyFieldsAreBothMarkedAndNothingIsSent() {
        signInWith("", "")
        assertEquals("Campo requerido", login.binding.etEmail.error)
        assertEquals("Campo requerido", login.binding.tiPassword.error)
        login.supportFragmentManager.executePendingTransactions()
        assertFalse(loaderShowing())
    }

    @Test
    fun guestEntryRemovesTheStoredSession() {
        signIn()
        login.binding.btnContinue.performClick()
        assertEquals(0, preferences.all.size)
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
    }

    @Test
    fun privacyLinkOpensTheNotice() {
        login.binding.tvPoli.performClick()
        val intent = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.academy.example/aviso-de-privacidad/", intent.dataString)
    }
}
