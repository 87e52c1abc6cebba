package com.braretra.siruacademia

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.braretra.siruacademia.model.LeccionModel
import com.braretra.siruacademia.retrofit.build.HOST_PROPERTY
import com.braretra.siruacademia.util.EAMXCUMySharedPreferences
import com.braretra.siruacademia.util.FinalDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** Runs the app against a fresh backend stand-in on 127.0.0.1 for every test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val preferences get() = EAMXCUMySharedPreferences(app).getPrefer()

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty(HOST_PROPERTY, "http://127.0.0.1:${backend.port()}/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(HOST_PROPERTY)
    }

    fun signIn(id: Int = 1, name: String = "Ana López") {
        EAMXCUMySharedPreferences(app).saveData("USER_ID", id)
        EAMXCUMySharedPreferences(app).saveData("USER_NAME", name)
    }

    /** Runs the main looper until the condition holds, while requests finish on their threads. */
    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }

    /** Launches SplashActivity and returns the intent it routes to after its 1 s delay. */
    fun launchSplash(): Intent? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return nextIntent()
    }

    /** Waits until the list has laid out the row at [position] and returns its holder. */
    inline fun <reified H : RecyclerView.ViewHolder> RecyclerView.holder(position: Int): H {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position) as H
    }

    fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.flMain)

    /** Taps a view and waits until flMain shows a screen of the given type. */
    inline fun <reified T : Fragment> MainActivity.open(view: View): T {
        view.performClick()
        waitFor { screen() is T }
        return screen() as T
    }

    fun FragmentActivity.dialog(): FinalDialogFragment? =
        supportFragmentManager.fragments.filterIsInstance<FinalDialogFragment>().lastOrNull()

    /** The lessons of a course as the stand-in holds them for a user. */
    fun storedLessons(course: Int, user: Int): List<LeccionModel> = Gson().fromJson(
        URL("http://127.0.0.1:${backend.port()}/GetLeccion?id=$course&user=$user").readText(),
        object : TypeToken<List<LeccionModel>>() {}.type
    )

    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity
}
