package de.zendavel.emotrack2

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
