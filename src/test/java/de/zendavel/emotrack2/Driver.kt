package de.zendavel.emotrack2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import de.zendavel.emotrack2.db.SettingsManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Drives the app the way Android would: starts the activities it asks for and runs its threads. */
object Driver {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Creates, starts and resumes the activity the intent names. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun launcher(): Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Launches the activity that the app started last. */
    fun followStart(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("no activity was started", intent)
        return launch(intent)
    }

    /** The views of the given type in the tree under view, in drawing order. */
    fun <T : View> views(type: Class<T>, view: View): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(type, view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Settings as a login with this token leaves them: a phase around today, hours 8 to 18. */
    fun loggedIn(token: String) {
        val settings = SettingsManager(app)
        val today = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()
        settings.saveToken(token)
        settings.saveAllIntervals(listOf(today.minusDays(1).millis.toString(), today.plusDays(9).millis.toString()))
        settings.saveAlarmHours(2, 12)
    }

    /** Runs the main looper until the condition holds, letting background work (Rx io) finish. */
    fun idleUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs}ms")
            Thread.sleep(20)
        }
    }
}
