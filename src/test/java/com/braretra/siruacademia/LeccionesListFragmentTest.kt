package com.braretra.siruacademia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import com.braretra.siruacademia.adapters.LeccionAdapter
import com.braretra.siruacademia.databinding.ItemLeccionBinding
import com.braretra.siruacademia.fragment.CursosFragment
import com.braretra.siruacademia.fragment.LeccionesListFragment
import com.braretra.siruacademia.fragment.MenuFragment
import com.braretra.siruacademia.fragment.YouTubeFragment
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.util.FinalDialogFragment
import com.quarira.app.adapters.CursosAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LeccionesListFragmentTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * The card color of a finished lesson row.
     */
    private val green get() = app.getColor(R.color.green)

    /** Opens course row [position] of the list the menu card opens, as a learner taps through. */
    private fun openCourse(position: Int, alignment: Boolean = false): LeccionesListFragment {
        main = mainActivity()
        val menu = main.screen() as MenuFragment
        val cursos = main.open<CursosFragment>(if (alignment) menu.binding.cvAli else menu.binding.cvCursos)
        // Tapping a course row's clCurso opens that course's lessons in flMain.
        return main.open(cursos.binding.rvCursos.holder<CursosAdapter.ViewHolder>(position).binding.clCurso)
    }

    private fun LeccionesListFragment.row(position: Int): ItemLeccionBinding {
        return binding.rvLeccion.holder<LeccionAdapter.ViewHolder>(position).binding
    }

    /**
     * Reads the card's default background color, for comparison with green.
     */
    private fun CardView.color() = cardBackgroundColor.defaultColor

    @Test
    fun courseDetailShowsItsLinksAndFinishedLessons() {
        signIn()
        val lecciones = openCourse(0)
        val first = lecciones.row(0)
        with(lecciones.binding) {
            assertEquals("Atención al cliente", tvTitle.text.toString())
            assertEquals(View.VISIBLE, tvMaterial.visibility)
            assertEquals("Ejemplos", iE.textView3.text.toString())
            assertEquals("Formatos", iF.textView3.text.toString())
            // Tapping the Formatos card starts an activity whose data is that material's URL.
            iF.root.performClick()
        }
        assertEquals("https://www.academy.example/formatos.pdf", nextIntent()!!.dataString)
        assertEquals("Bienvenida", first.tvName.text.toString())
        // The first lesson is finished: its card is green and its done box can no longer be
        // tapped.
        assertEquals(green, first.cvLeccion.color())
        assertFalse(first.ivProgress.isEnabled)
    }

    @Test
    fun rowReusedForAnUnfinishedLessonShowsItPending() {
        // The two lessons differ only in their last argument. Binding both into one holder checks
        // that the pending one undoes the finished look.
        val lessons = mutableListOf(LeccionModel(1, "Hecha", "", 0, 1), LeccionModel(2, "Pendiente", "", 0, 0))
        val adapter = LeccionAdapter(false, lessons) { _, _, _ -> }
        val holder = adapter.createViewHolder(FrameLayout(app), 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertNotEquals(green, holder.binding.cvLeccion.color())
        assertTrue(holder.binding.ivProgress.isEnabled)
        assertEquals(android.R.drawable.checkbox_off_background, shadowOf(holder.binding.ivProgress.drawable).createdFromResId)
    }

    @Test
    fun guestSeesLessonsWithoutProgress() {
        // Without signIn the user is a guest, so the rows hide the done box.
        val row = openCourse(1).row(0)
        assertEquals("Riesgos comunes", row.tvName.text.toString())
        assertEquals(View.GONE, row.ivProgress.visibility)
    }

    @Test
    fun malformedFormatUrlIsReported() {
        signIn()
        val lecciones = openCourse(0, alignment = true)
        // Waiting for row 0 ensures the course has loaded before the links are checked. This
        // course has no Ejemplos link.
        lecciones.row(0)
        assertEquals(View.GONE, lecciones.binding.iE.root.visibility)
        lecciones.binding.iF.root.performClick()
        waitFor { main.dialog() != null }
        assertEquals("La URL es inválida", main.dialog()!!.message)
    }

    @Test
    fun unknownCourseShowsTheServerError() {
        signIn()
        main = mainActivity()
        main.supportFragmentManager.beginTransaction()
            .replace(R.id.flMain, LeccionesListFragment().apply { arguments = Bundle().apply { putInt("idCurso", 99) } })
            .commit()
        waitFor { main.dialog() != null }
        assertEquals("No fue posible consultar la información, intentelo más tarde.", main.dialog()!!.message)
    }

    /**
     * Taps the done box, answers the question with btnAccept (Sí) or btnCancel, and waits until
     * the dialog has left the fragment manager.
     */
    private fun answerDone(lecciones: LeccionesListFragment, row: ItemLeccionBinding, yes: Boolean) {
        row.ivProgress.performClick()
        waitFor { main.dialog() != null }
        val question = main.dialog()!!
        assertEquals("¿Ya has terminado la leccion?", question.message)
        val buttons = question.requireView()
        (if (yes) buttons.findViewById<View>(R.id.btnAccept) else buttons.findViewById(R.id.btnCancel)).performClick()
        waitFor { lecciones.parentFragmentManager.fragments.none { it is FinalDialogFragment } }
    }

    @Test
    fun markingALessonDonePostsItAndTurnsTheRowGreen() {
        signIn()
        val lecciones = openCourse(1)
        val pending = lecciones.row(1)
        answerDone(lecciones, pending, yes = false)
        assertEquals(0, storedLessons(2, 1)[1].finish)

        answerDone(lecciones, pending, yes = true)
        // The post completes off the main thread, so the test waits for both the stored flag and
        // the row color.
        waitFor { storedLessons(2, 1)[1].finish == 1 && pending.cvLeccion.color() == green }
        assertEquals(R.drawable.check, shadowOf(pending.ivProgress.drawable).createdFromResId)
    }

    @Test
    fun watchingALessonStartsAtItsTimeAndBackSavesThePosition() {
        signIn()
        val row = openCourse(1).row(1)
        // Counted before the player opens, so the test can show afterwards that leaving it removes
        // what it added.
        val observers = (main.lifecycle as LifecycleRegistry).observerCount
        val video = main.open<YouTubeFragment>(row.ivResource)
        assertEquals("Mn8bVc4xZ1a", video.idYoutube)
        assertEquals(30f, video.segundo)
        video.duracion = 600f
        video.segundo = 42.5f
        // Going back saves the position. 42.5 s, far from the 600 s end, is stored as 42500 and
        // leaves the lesson open.
        main.onBackPressed()
        waitFor { storedLessons(2, 1)[1].time == 42500 }
        assertEquals(0, storedLessons(2, 1)[1].finish)
        // The player view leaves the activity's lifecycle with its screen.
        waitFor { main.screen() is LeccionesListFragment }
        assertEquals(observers, (main.lifecycle as LifecycleRegistry).observerCount)
    }

    @Test
    fun reachingTheLastSecondsCountsAsFinished() {
        signIn()
        val lecciones = openCourse(1)
        val video = main.open<YouTubeFragment>(lecciones.row(2).ivResource)
        // A pause before the player reports the duration keeps the position and the lesson open.
        video.segundo = 10f
        video.SaveCurrent()
        waitFor { storedLessons(2, 1)[2].time == 10000 }
        assertEquals(0, storedLessons(2, 1)[2].finish)
        // Once the duration is 120 s, a position of 117 s (3 s before the end) marks the lesson
        // finished and resets its stored time to 0.
        video.duracion = 120f
        video.segundo = 117f
        video.SaveCurrent()
        waitFor { storedLessons(2, 1)[2].finish == 1 }
        assertEquals(0, storedLessons(2, 1)[2].time)
    }
}
