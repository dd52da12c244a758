/*
 * Tests reminder scheduling: the daily alarm that lays out the day's reminders, the notification a
 * reminder posts, rescheduling after boot, the spread of prompt times, and the phase rules that
 * place or cancel the daily alarm. Every test starts at 01:00 UTC today on a fixed Joda clock, so
 * all of the day's slots still lie ahead, and @After restores the system clock. Alarms are read
 * through ShadowAlarmManager, where one-off reminders have interval 0 and the daily alarm has
 * INTERVAL_DAY.
 */
package de.zendavel.emotrack2

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import de.zendavel.emotrack2.db.SettingsManager
import de.zendavel.emotrack2.ui.MainActivity
import de.zendavel.emotrack2.ui.ending.EndingActivity
import io.reactivex.Completable
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val today = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()
    private val alarmManager get() = Driver.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val alarms: List<ShadowAlarmManager.ScheduledAlarm> get() = shadowOf(alarmManager).scheduledAlarms

    /** 01:00 UTC today, so every reminder of the day still lies ahead. */
    @Before
    fun earlyMorning() = DateTimeUtils.setCurrentMillisFixed(today.plusHours(1).millis)

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    /** Logs in and leaves the survey that opens. */
    private fun login(token: String) {
        LoginScreen.open().enter(token)
        Driver.idleUntil { shadowOf(Driver.app).peekNextStartedActivity() != null }
        Driver.followStart().finish()
    }

    private fun reminders() = alarms.filter { it.interval == 0L }

    /** What a reboot leaves of the alarms: none. */
    private fun reboot() = alarms.forEach { alarmManager.cancel(it.operation) }

    @Test
    fun dailyAlarmCreatesTheRemindersOfTheDayWithinTheWakeWindow() {
        login("demo-token")
        val daily = alarms.single { it.interval == AlarmManager.INTERVAL_DAY }
        assertEquals(999, shadowOf(daily.operation).requestCode)
        // Cancelling every alarm first means the reminders checked below can only come from
        // sending the daily alarm's PendingIntent.
        reboot()

        daily.operation!!.send()
        Driver.idleUntil { reminders().size == 5 }
        assertEquals((1..5).toList(), reminders().map { shadowOf(it.operation).requestCode }.sorted())
        val window = Interval(today.plusHours(8), today.plusHours(18))
        assertTrue(reminders().all { window.contains(it.triggerAtTime) })
        // The saved notification times are the trigger instants as millisecond strings, compared
        // as sets so that order does not matter.
        assertEquals(reminders().map { it.triggerAtTime.toString() }.toSet(),
                SettingsManager(Driver.app).readNotificationTimes())
    }

    @Test
    fun reminderPostsThePromptWhoseSurveyIsUploadedAsPrompt() {
        login("prompt-token")
        // Sending the first reminder's PendingIntent plays the alarm firing; idleUntil { true }
        // idles the looper once.
        reminders().first().operation!!.send()
        Driver.idleUntil { true }

        val notifications = Driver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(notifications.getNotificationChannel(Driver.app.getString(R.string.channel_ID)) != null)
        val prompt = shadowOf(notifications).allNotifications.single()
        assertEquals("Studien-App", shadowOf(prompt).contentTitle)
        assertEquals("Bitte beantworten Sie jetzt den Fragebogen.", shadowOf(prompt).contentText)

        prompt.contentIntent.send()
        val survey = Survey(Driver.followStart() as MainActivity)
        survey.answerAll()
        survey.finish()
        Driver.idleUntil { shadowOf(Driver.app).peekNextStartedActivity() != null }
        // A survey opened from the reminder is uploaded with response_type prompt, unlike the
        // launcher-opened survey in SurveyTest, which goes up as initiativ.
        assertEquals("prompt", Survey.lastUpload("prompt-token").getString("response_type"))
    }

    @Test
    fun bootSetsTheAlarmsAgainUntilTheStudyIsFinished() {
        login("boot-token")
        reboot()
        Driver.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        Driver.idleUntil { true }
        assertEquals(6, alarms.size)

        // The server ends the study: like the app's own calls, this one subscribes without an
        // error callback, so the error reaches App's handler, which opens the study end.
        Completable.error(Throwable("SURVEY_FINISHED")).subscribe {}
        // The study-end screen is already started right after subscribe, with no idling, and from
        // then on a boot schedules nothing.
        assertTrue(Driver.followStart() is EndingActivity)
        reboot()
        Driver.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        Driver.idleUntil { true }
        assertTrue(alarms.isEmpty())
    }

    @Test
    fun promptTimesFallAroundTheInnerSplitsOfTheWakeWindow() {
        // Wake 8, sleep 20: splits of 120 minutes, each prompt within 30 minutes of its split.
        repeat(200) {
            // With wake 8 and sleep 20 the 720 minutes split into 120-minute parts, and the i-th
            // value must lie in [(i+1)*120 - 30, (i+1)*120 + 30), so the first falls in [90, 150).
            // Over 200 runs, any single value outside its range fails the test.
            createTimePrompts(8, 20).forEachIndexed { i, minutes ->
                assertTrue("$i: $minutes", minutes >= (i + 1) * 120 - 30 && minutes < (i + 1) * 120 + 30)
            }
        }
    }

    @Test
    fun dailyAlarmIsSetInsideAPhaseOrAtTheNextPhaseStart() {
        val phases = arrayOf(Interval(today, today.plusDays(2)), Interval(today.plusDays(5), today.plusDays(7)))
        // Phases are half-open. A date inside [today, today+2) is kept as it is, today+2 moves to
        // the next phase's start at today+5, and past the last phase the expected result is
        // DateTime(100).
        assertEquals(today.plusDays(1), setAlarmDateAccordingToIntervals(phases, today.plusDays(1)))
        // A phase's end belongs to it no more.
        assertEquals(today.plusDays(5), setAlarmDateAccordingToIntervals(phases, today.plusDays(2)))
        assertEquals(DateTime(100), setAlarmDateAccordingToIntervals(phases, today.plusDays(7)))
    }

    @Test
    fun dailyAlarmIsCancelledOnceTheLastPhaseHasEnded() {
        val settings = SettingsManager(Driver.app)
        // A phase running until tomorrow is still active at 01:00, so one daily alarm is set; once
        // the last phase ends at today's midnight, the same call leaves no alarm at all.
        settings.saveAllIntervals(listOf(today.minusDays(9), today.plusDays(1)).map { it.millis.toString() })
        setupAlarmService(Driver.app, settings)
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.single().interval)

        settings.saveAllIntervals(listOf(today.minusDays(9), today).map { it.millis.toString() })
        setupAlarmService(Driver.app, settings)
        assertTrue(alarms.isEmpty())
    }
}
