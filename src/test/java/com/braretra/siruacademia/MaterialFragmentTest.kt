/*
 * Opens the extra-materials screen as a signed-in user and checks the expandable list built from
 * the server's groups and materials, that a material row opens its URL, and that an unreachable
 * server shows the notice dialog.
 */
package com.braretra.siruacademia

import android.content.Intent
import android.widget.TextView
import com.braretra.siruacademia.fragment.MaterialFragment
import com.braretra.siruacademia.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class MaterialFragmentTest : AppTest() {

    private fun openMaterial(): MaterialFragment {
        signIn()
        val main = mainActivity()
        return main.open((main.screen() as MenuFragment).binding.cvMa)
    }

    @Test
    fun groupsAndMaterialsComeFromTheServerAndOpenTheirUrl() {
        val material = openMaterial()
        val list = material.binding.elvMaterial
        // The adapter appears only after the reply, so the test waits before reading it.
        waitFor { list.expandableListAdapter != null }
        val adapter = list.expandableListAdapter
        assertEquals(1, adapter.groupCount)
        assertEquals("Materiales extras", material.binding.cardView.tvTitle.text.toString())
        val group = adapter.getGroupView(0, false, null, list)
        assertEquals("Formatos", group.findViewById<TextView>(R.id.tvNameP).text.toString())
        assertEquals(2, adapter.getChildrenCount(0))
        // Child 1 is the second material of the first group; null is passed as the row to reuse.
        val child = adapter.getChildView(0, 1, true, null, list)
        assertEquals("Guía rápida", child.findViewById<TextView>(R.id.textView3).text.toString())
        child.performClick()
        val intent = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.academy.example/guia.pdf", intent.dataString)
    }

    @Test
    fun unreachableServerShowsTheErrorDialog() {
        // Stopped before the screen opens, so its request fails.
        backend.stop()
        val material = openMaterial()
        val main = material.requireActivity()
        waitFor { main.dialog() != null }
        assertEquals("Aviso", main.dialog()!!.title)
    }
}
