/*
 * Checks the screens EndingActivity shows after a survey or a study. These are the survey-end
 * countdown that unlocks a new survey, the cancelling of reminders near the current time, and the
 * study-end text reached when the server reports the study finished. The tests set the Joda clock
 * with DateTimeUtils and advance Robolectric's main looper. The @After hook restores the system
 * clock, so a fixed or offset time never leaks into the next test.
 */
package de.zendavel.emotrack2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import de.zendavel.emotrack2.db.SettingsManager
import de.zendavel.emotrack2.ui.MainActivity
import de.zendavel.emotrack2.ui.ending.EndingActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EndingTest {
    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    private val settings get() = SettingsManager(Driver.app)

    @Test
    fun surveyEndCountsDownAndThenOpensANewSurvey() {
        Driver.loggedIn("demo-token")
        settings.saveUploadTime()
        // Within 15 minutes of the upload the launcher leads to the survey-end screen.
        assertTrue(Driver.launcher().isFinishing)
        val ending = Driver.followStart() as EndingActivity
        val button = ending.findViewById<Button>(R.id.btn_new_survey)
        // Some time has passed since saveUploadTime, so less than 15 minutes are left and the
        // minutes read 14; the seconds vary, hence the regex.
        assertTrue(button.text.toString(), button.text.matches(Regex("Neue Befragung \\(14:\\d\\d\\)")))
        assertFalse(button.isEnabled)

        // Fifteen minutes pass on Android's clock and on the app's Joda clock alike.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofMinutes(15).toMillis())
        // idleFor runs the countdown work queued on the main looper across those 15 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertEquals("Neue Befragung", button.text.toString())
        assertTrue(button.isEnabled)
        button.performClick()
        val main = Driver.followStart() as MainActivity
        assertFalse(main.isFinishing)
        assertEquals("Wie fühlen Sie sich gerade?", Survey(main).question())
    }

    @Test
    fun surveyEndCancelsOnlyTheRemindersWithinAnHourOfNow() {
        Driver.loggedIn("demo-token") // hours 8 to 18: reminder slots at 09:40, 11:20, 13:00, 14:40 and 16:20 UTC
        val manager = Driver.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (code in 1..5) {
            // Five alarms with request codes 1 to 5 are set directly, without a login, so the test
            // decides which codes exist.
            manager.setExact(AlarmManager.RTC_WAKEUP, 0, PendingIntent.getBroadcast(Driver.app, code,
                    Intent(Driver.app, NotificationService::class.java), PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // At 12:10 UTC the slots at 11:20 and 13:00 are both 50 minutes away, and the expected
        // survivors 1, 4 and 5 are the codes of the other three slots.
        DateTimeUtils.setCurrentMillisFixed(DateTime(DateTimeZone.UTC).withTime(12, 10, 0, 0).millis)

        Driver.launch(EndingActivity.surveyFinishedIntent(Driver.app, true))
        val left = shadowOf(manager).scheduledAlarms.map { shadowOf(it.operation).requestCode }
        assertEquals(listOf(1, 4, 5), left.sorted())
    }

    @Test
    fun surveyFinishedFromTheServerOpensTheStudyEndScreen() {
        LoginScreen.open().enter("ended-token")
        // Verification finishes off the main thread, so the looper is driven until the activity
        // start is queued.
        Driver.idleUntil { shadowOf(Driver.app).peekNextStartedActivity() != null }
        val ending = Driver.followStart() as EndingActivity
        val texts = Driver.views(TextView::class.java, ending.window.decorView).map { it.text.toString() }
        assertTrue(texts.toString(), "Die Studie ist beendet. Vielen Dank für Ihre Teilnahme!" in texts)
        assertTrue(settings.readStudyFinished())
    }
}
