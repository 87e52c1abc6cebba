/*
 * Checks the main screen under Robolectric: the menu greeting with and without a stored user,
 * which fragment each menu card opens, back navigation to the menu, the home and logout icons, and
 * the intents started by the catalogue icon and the contact screen. Tests needing a user call
 * signIn before mainActivity, so the session exists when the activity is created.
 */
package com.braretra.siruacademia

import android.content.Intent
import com.braretra.siruacademia.fragment.ContactoFragment
import com.braretra.siruacademia.fragment.CursosFragment
import com.braretra.siruacademia.fragment.MaterialFragment
import com.braretra.siruacademia.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun menuGreetsTheUserAndOpensEachScreen() {
        signIn()
        val main = mainActivity()
        val menu = main.screen() as MenuFragment
        assertEquals("Ana López", menu.binding.txtName.text.toString())
        // Both course cards open CursosFragment and differ only in its type: 1 from cvCursos, 2
        // from cvAli.
        assertEquals(1, main.open<CursosFragment>(menu.binding.cvCursos).type)
        main.onBackPressed()
        // Back settles later, so the test waits, then reads each next card from the screen current
        // after the wait.
        waitFor { main.screen() is MenuFragment }
        assertEquals(2, main.open<CursosFragment>((main.screen() as MenuFragment).binding.cvAli).type)
        main.onBackPressed()
        waitFor { main.screen() is MenuFragment }
        main.open<MaterialFragment>((main.screen() as MenuFragment).binding.cvMa)
        main.onBackPressed()
        waitFor { main.screen() is MenuFragment }
        main.open<ContactoFragment>((main.screen() as MenuFragment).binding.cvContac)
    }

    @Test
    fun guestIsGreetedAndLockedOutOfAlignment() {
        val main = mainActivity()
        val menu = main.screen() as MenuFragment
        assertEquals("Edifica tu conocimiento", menu.binding.txtName.text.toString())
        // For a guest the cvAli card shows a dialog instead of opening courses, and the menu stays
        // current.
        menu.binding.cvAli.performClick()
        waitFor { main.dialog() != null }
        assertEquals("Adquiere tu certificación", main.dialog()!!.message)
        assertTrue(main.screen() is MenuFragment)
    }

    @Test
    fun homeRestartsOnTheMenuAndLogoutEndsTheSession() {
        signIn()
        val main = mainActivity()
        // On the menu the home icon leaves the activity running; from the courses screen it
        // finishes it and starts MainActivity again.
        main.binding.ivMain.performClick()
        assertFalse(main.isFinishing)
        main.open<CursosFragment>((main.screen() as MenuFragment).binding.cvCursos)
        main.binding.ivMain.performClick()
        assertTrue(main.isFinishing)
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)

        val again = mainActivity()
        again.binding.ivExit.performClick()
        assertTrue(again.isFinishing)
        assertEquals(0, preferences.all.size)
    }

    @Test
    fun catalogueLinkOpensTheCatalogue() {
        mainActivity().binding.ivCat.performClick()
        val intent = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.academy.example/catalogo/", intent.dataString)
    }

    @Test
    fun contactSendsMailAndWhatsAppIntentsAndGoesBack() {
        val main = mainActivity()
        val contact = main.open<ContactoFragment>((main.screen() as MenuFragment).binding.cvContac)
        assertEquals("Contacto", contact.binding.cardView.tvTitle.text.toString())
        contact.binding.tvMail.performClick()
        val mail = nextIntent()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Only action, scheme and host are checked, so the address and number behind these intents
        // are not pinned by this test.
        assertEquals("mailto", mail.data!!.scheme)
        contact.binding.ivTel.performClick()
        val whatsApp = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("api.whatsapp.com", whatsApp.data!!.host)
        contact.binding.cardView.ivBack.performClick()
        waitFor { main.screen() is MenuFragment }
    }
}
