/*
 * Tests the login scene end to end. A known token is saved along with the study, wake hours,
 * phases and alarms that follow from the server's answer. An unknown token ends in toasts and a
 * retry dialog, with nothing scheduled. LoginScreen reaches the scene through the launcher, fills
 * the token card and the two time pickers, and presses next; the tests then drive the main looper
 * with Driver.idleUntil while the network work completes. The Joda clock is reset after each test.
 */
package de.zendavel.emotrack2

import android.app.AlarmManager
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import de.zendavel.emotrack2.db.SettingsManager
import de.zendavel.emotrack2.ui.MainActivity
import de.zendavel.emotrack2.ui.login.LoginActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun knownTokenIsSavedWithTheAnswerAndOpensTheSurvey() {
        // 01:00 UTC today, so every reminder of the day still lies ahead.
        DateTimeUtils.setCurrentMillisFixed(DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().plusHours(1).millis)
        val login = LoginScreen.open()
        login.enter("demo-token", from = 3, until = 16)

        // Waiting for the queued activity start covers the whole verify-and-save path before any
        // setting is read.
        Driver.idleUntil { shadowOf(Driver.app).peekNextStartedActivity() != null }
        // The login scene has made way for the loading scene.
        assertTrue(login.activity.findViewById<Button>(R.id.next_button) == null)
        assertTrue(login.activity.findViewById<CardView>(R.id.card_token) == null)
        assertTrue(Driver.followStart() is MainActivity)
        val settings = SettingsManager(Driver.app)
        assertEquals("demo-token", settings.readToken())
        // The request line is logged, not the Token header.
        assertTrue(ShadowLog.getLogsForTag("OkHttp").none { "demo-token" in it.msg })
        assertEquals("studie-a", settings.readStudy())
        // Picker values 3 and 16 show alarms[1] and alarms[14]: 07:00 and 20:00.
        assertEquals(7, settings.readAlarmFromHour())
        assertEquals(20, settings.readAlarmUntilHour())
        val today = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()
        // For this token the answer yields one phase, from 7 days before to 21 days after today's
        // UTC midnight.
        assertEquals(listOf(today.minusDays(7).millis to today.plusDays(21).millis),
                settings.readAllIntervals().map { it.startMillis to it.endMillis })

        val alarms = shadowOf(Driver.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // Of the six alarms exactly one repeats daily; the other five are the day's reminders, all
        // still ahead because the clock reads 01:00.
        assertEquals(6, alarms.size)
        assertEquals(1, alarms.count { it.interval == AlarmManager.INTERVAL_DAY })
    }

    @Test
    fun unknownTokenIsRetriedOnceThenTheRetryDialogAndTheErrorShow() {
        val login = LoginScreen.open()
        login.enter("no-such-token")

        Driver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Ihr Anmeldeschlüssel konnte nicht bestätigt werden.", ShadowToast.getTextOfLatestToast())
        // Two toasts for a single press of next: the first attempt and its one retry.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(SettingsManager(Driver.app).readAlarmSaved())

        // The dialog's button verifies again: one more silent retry, then the dialog anew.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog is compared by reference, so waiting for a different latest dialog plus two
        // more toasts confirms a second full attempt rather than the first dialog still being
        // open.
        Driver.idleUntil { ShadowToast.shownToastCount() == 4 && ShadowDialog.getLatestDialog() !== dialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(shadowOf(Driver.app).peekNextStartedActivity() == null)
    }
}

/** The login scene as the participant sees it, reached through the launcher. */
class LoginScreen(val activity: LoginActivity) {
    companion object {
        /**
         * On a fresh install the launcher activity finishes and starts LoginActivity, so the scene
         * is reached by following that start.
         */
        fun open(): LoginScreen {
            Driver.launcher()
            return LoginScreen(Driver.followStart() as LoginActivity)
        }
    }

    /** Types the token, turns the pickers to the given values as a swipe would, presses next. */
    fun enter(token: String, from: Int? = null, until: Int? = null) {
        // The token card's first child is the EditText; the times card holds a row whose first two
        // children are the from and until pickers.
        activity.findViewById<CardView>(R.id.card_token).getChildAt(0).let { (it as EditText).setText(token) }
        val pickers = activity.findViewById<CardView>(R.id.card_times).let { card ->
            val row = card.getChildAt(0) as android.view.ViewGroup
            listOf(row.getChildAt(0) as NumberPicker, row.getChildAt(1) as NumberPicker)
        }
        // NumberPicker.setValue does not notify the value-change listener, so the hidden
        // setValueInternal is called by reflection with notify set to true; a null value leaves
        // that picker at its default.
        listOf(from, until).zip(pickers).forEach { (value, picker) ->
            if (value != null) ReflectionHelpers.callInstanceMethod<Unit>(picker, "setValueInternal",
                    ClassParameter.from(Int::class.javaPrimitiveType, value),
                    ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
        activity.findViewById<Button>(R.id.next_button).performClick()
    }
}
