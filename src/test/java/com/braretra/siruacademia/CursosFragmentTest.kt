package com.braretra.siruacademia

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import com.braretra.siruacademia.databinding.ItemCursoBinding
import com.braretra.siruacademia.fragment.CursosFragment
import com.braretra.siruacademia.fragment.MenuFragment
import com.braretra.siruacademia.model.CursosModel
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import com.quarira.app.adapters.CursosAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CursosFragmentTest : AppTest() {
    private lateinit var main: MainActivity

    /**
     * Taps the Alineación or Cursos card and waits for flMain to show CursosFragment. It also
     * keeps the activity in main, which the later dialog lookups use.
     */
    private fun openCourses(alignment: Boolean = false): CursosFragment {
        main = mainActivity()
        val menu = main.screen() as MenuFragment
        return main.open(if (alignment) menu.binding.cvAli else menu.binding.cvCursos)
    }

    private fun CursosFragment.row(position: Int): ItemCursoBinding {
        return binding.rvCursos.holder<CursosAdapter.ViewHolder>(position).binding
    }

    @Test
    fun listShowsTheUsersCoursesWithProgress() {
        signIn()
        val cursos = openCourses()
        val second = cursos.row(1)
        assertEquals("Cursos", cursos.binding.cardView.tvTitle.text.toString())
        assertEquals(2, cursos.binding.rvCursos.adapter!!.itemCount)
        assertEquals("Seguridad en el trabajo", second.tvNameP.text.toString())
        assertEquals("Lecciones 1 de 3", second.tvDescP.text.toString())
        assertEquals(1, second.pbCurso.progress)
        assertEquals(View.GONE, second.btnCerti.visibility)
    }

    @Test
    fun alignmentListIsTitledAlignment() {
        signIn()
        // The same fragment serves the alignment card, with its own titles and its own course
        // list.
        val cursos = openCourses(alignment = true)
        assertEquals("Alineación", cursos.binding.cardView.tvTitle.text.toString())
        assertEquals("Selecciona la Alineación", cursos.binding.tvSelcciona.text.toString())
        assertEquals("Liderazgo de equipos", cursos.row(0).tvNameP.text.toString())
    }

    @Test
    fun certificateOfACompleteCourseIsWrittenAsPdf() {
        signIn()
        // Row 0 is a finished course, so its certificate button is visible.
        val complete = openCourses().row(0)
        assertEquals(View.VISIBLE, complete.btnCerti.visibility)
        complete.btnCerti.performClick()
        waitFor { main.dialog() != null }
        assertEquals("Constancia creada ", main.dialog()!!.title)
        // single() fails unless the certificate produced exactly one MediaStore insert.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("Constancia.pdf", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Documents/" + app.getString(R.string.app_name), saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Read back from the host as the app wrote it, through the stream that MediaStore handed out.
        val uri = Uri.parse("content://media/external/file/1")
        val reader = app.contentResolver.openInputStream(uri)!!.use { PdfReader(it) }
        val text = PdfTextExtractor(reader).getTextFromPage(1)
        assertEquals(1, reader.numberOfPages)
        // The page must be 1000 by 810 points. The text assertion prints the whole extracted page
        // when it fails.
        assertEquals(1000f to 810f, reader.getPageSize(1).let { it.width to it.height })
        assertTrue(text, listOf("OTORGA LA PRESENTE", "CONSTANCIA", "Ana López", "Atención al cliente").all { it in text })
        // Header, signature and QR.
        assertEquals(3, reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT).size())
    }

    @Test
    fun failedRequestShowsTheNoticeAndLeaves() {
        signIn()
        backend.stop()
        main = mainActivity()
        (main.screen() as MenuFragment).binding.cvCursos.performClick()
        // The notice appears first, and the screen then has to return to the menu on its own.
        waitFor { main.dialog() != null }
        assertEquals("Aún no se han asignado las lecciones", main.dialog()!!.message)
        waitFor { main.screen() is MenuFragment }
    }

    @Test
    fun adapterTellsProgressApart() {
        val parent = FrameLayout(app)
        /** Binds one row holder to each progress in turn, as a scrolled list reuses it. */
        fun bound(idUser: Int, vararg progress: Int): ItemCursoBinding {
            // Each row is course 1 with a total of 4 and one of the given progress values. The
            // click callback ignores its arguments.
            val adapter = CursosAdapter(idUser, progress.map { CursosModel(1, "Curso", "", it, 4) }.toMutableList()) { _, _ -> }
            val holder = adapter.createViewHolder(parent, 0)
            // Binding one holder at every position leaves it showing the last position, as a
            // recycled row would.
            progress.indices.forEach { adapter.bindViewHolder(holder, it) }
            return holder.binding
        }
        // For user 1, progress 0, 4 and 2 of 4 give the "none done", "all done" and "Lecciones 2
        // de 4" texts. User 0 gets the guest text and no progress bar.
        assertEquals("Aun no has completado ninguna leccion de este curso", bound(1, 0).tvDescP.text.toString())
        assertEquals("Felicidades. Puedes repasar cualquier leccion", bound(1, 4).tvDescP.text.toString())
        assertEquals("Lecciones 2 de 4", bound(1, 2).tvDescP.text.toString())
        val guest = bound(0, 2)
        assertEquals("ver contenido disponible", guest.tvDescP.text.toString())
        assertEquals(View.GONE, guest.pbCurso.visibility)
        // A row reused for an unfinished course hides the certificate button again.
        assertEquals(View.GONE, bound(1, 4, 2).btnCerti.visibility)
    }
}
