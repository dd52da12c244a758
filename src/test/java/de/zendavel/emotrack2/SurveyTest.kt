/*
 * Tests the questionnaire in MainActivity: a full run that is uploaded and leads to the survey-end
 * screen, a refused upload with its retry alert, a survey that sends nothing, and the rules that
 * enable next and let back return. The Survey helper walks the pages in order. It sets sliders
 * with a touch followed by a progress value. It reads the stored upload through lastUpload, from
 * the directory named by the stub.forms system property.
 */
package de.zendavel.emotrack2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import de.zendavel.emotrack2.db.SettingsManager
import de.zendavel.emotrack2.presentation.HiddenSeekBar
import de.zendavel.emotrack2.ui.MainActivity
import de.zendavel.emotrack2.ui.ending.EndingActivity
import org.json.JSONObject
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @Test
    fun answeredSurveyIsUploadedEncryptedAndEndsOnTheSurveyEndScreen() {
        val survey = Survey.afterLogin("demo-token")
        survey.answerAll()
        // Clearing the log here leaves only the upload's OkHttp lines for the token check below.
        ShadowLog.clear()
        survey.finish()
        // finish runs pending fragment transactions, so the upload dialog can be found by its tag
        // at once.
        val progress = survey.activity.supportFragmentManager.findFragmentByTag("UPLOAD_DIALOG") as DialogFragment
        assertTrue(progress.dialog!!.isShowing)

        Driver.idleUntil { shadowOf(Driver.app).peekNextStartedActivity() != null }
        assertTrue(Driver.followStart() is EndingActivity)
        val form = Survey.lastUpload("demo-token")
        assertEquals("demo-token", form.getString("id"))
        assertEquals("initiativ", form.getString("response_type"))
        // Each value traces back to answerAll: 7 from the mood slider, 3 and 9 from the two
        // feeling sliders, the second place option, and the second and third company boxes.
        assertEquals(7, form.getInt("mood"))
        assertEquals(listOf(3, 9), listOf(form.getInt("joy"), form.getInt("anger")))
        assertEquals(listOf(0, 1, 0), listOf("place_home", "place_work", "place_away").map { form.getInt(it) })
        assertEquals(listOf(0, 1, 1, 0),
                listOf("with_alone", "with_family", "with_friends", "with_colleagues").map { form.getInt(it) })
        assertEquals("Ein Spaziergang", form.getString("event"))
        assertEquals("", form.getString("comment"))
        assertEquals(10, SettingsManager(Driver.app).readUserCredits())
        assertTrue(ShadowLog.getLogsForTag("OkHttp").none { "demo-token" in it.msg })
        assertFalse(progress.dialog?.isShowing == true)
    }

    @Test
    fun refusedUploadIsResubmittedOnceThenTheRetryAlertShows() {
        // Settings alone mark this token as logged in, so the launcher opens the survey directly
        // and the refusal only comes with the upload.
        Driver.loggedIn("unknown-token")
        val survey = Survey(Driver.launcher() as MainActivity)
        survey.answerAll()
        survey.finish()

        Driver.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("Ihr Anmeldeschlüssel konnte nicht bestätigt werden.", ShadowToast.getTextOfLatestToast())
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.idleUntil { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== alert } }
        // The retry from the alert adds the same two toasts, for 4 in all; still no activity
        // starts and no credit is added.
        assertEquals(4, ShadowToast.shownToastCount())
        assertTrue(shadowOf(Driver.app).peekNextStartedActivity() == null)
        assertEquals(0, SettingsManager(Driver.app).readUserCredits())
    }

    @Test
    fun outsideEveryPhaseNothingIsSent() {
        val survey = Survey.afterLogin("future-token")
        survey.answerAll()
        survey.finish()
        Driver.idleUntil { true }
        // For this token no upload begins: no dialog fragment is added and no file with the
        // token's prefix is stored.
        assertEquals("Sie befinden sich derzeit nicht in einer Befragungsphase", ShadowToast.getTextOfLatestToast())
        assertTrue(survey.activity.supportFragmentManager.findFragmentByTag("UPLOAD_DIALOG") == null)
        assertTrue(File(System.getProperty("stub.forms")).list()!!.none { it.startsWith("future-token-") })
    }

    @Test
    fun nextFollowsTheAnswerAndBackReturns() {
        Driver.loggedIn("demo-token")
        val survey = Survey(Driver.launcher() as MainActivity)
        // The mood page's single slider is set to 5 and the feelings page's sliders to 1, which is
        // enough to enable next on both.
        survey.slide(survey.all(HiddenSeekBar::class.java).single(), 5)
        survey.next()
        survey.all(HiddenSeekBar::class.java).forEach { survey.slide(it, 1) }
        survey.next()

        // A second tap on the chosen answer takes it back.
        val place = survey.all(RadioButton::class.java)[0]
        place.performClick()
        survey.idle()
        assertTrue(survey.nextButton().isEnabled)
        place.performClick()
        survey.idle()
        assertFalse(place.isChecked)
        assertFalse(survey.nextButton().isEnabled)

        // Back returns to the feelings page, whose sliders keep their values, so next can be
        // pressed straight away.
        survey.screen.findViewById<Button>(R.id.btn_back).performClick()
        survey.idle()
        assertEquals("Wie stark empfinden Sie gerade diese Gefühle?", survey.question())
        survey.next()

        survey.all(RadioButton::class.java)[2].performClick()
        survey.next()
        // The company page behaves the same with a CheckBox: checking one enables next, and
        // unchecking the only checked one disables it again.
        val company = survey.all(CheckBox::class.java)[3]
        company.performClick()
        survey.idle()
        assertTrue(survey.nextButton().isEnabled)
        company.performClick()
        survey.idle()
        assertFalse(survey.nextButton().isEnabled)
    }
}

/** The questionnaire as the participant works through it in MainActivity. */
class Survey(val activity: MainActivity) {
    companion object {
        /**
         * Runs the real login with this token and follows the started activity into the survey.
         */
        fun afterLogin(token: String): Survey {
            LoginScreen.open().enter(token)
            Driver.idleUntil { shadowOf(Driver.app).peekNextStartedActivity() != null }
            return Survey(Driver.followStart() as MainActivity)
        }

        /** The newest form that the stand-in server decrypted and stored for the token. */
        fun lastUpload(token: String): JSONObject {
            // listFiles returns non-null only if the directory exists; with no file for the token,
            // maxByOrNull gives null and !! throws. The newest file is taken to be the one whose
            // name sorts last.
            val files = File(System.getProperty("stub.forms")).listFiles { f -> f.name.startsWith("$token-") }!!
            return JSONObject(files.maxByOrNull { it.name }!!.readText())
        }
    }

    /**
     * The page is looked up again on each access, so it is always the fragment in the content
     * container now, not one kept from earlier.
     */
    val screen: View get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()

    fun nextButton(): Button = screen.findViewById(R.id.btn_next)

    fun question(): String = screen.findViewById<ViewGroup>(R.id.card_view).let { texts(it).first() }

    fun idle() = Driver.idleUntil { true }

    /**
     * Idling before and after the click lets the page state settle and the next fragment come in
     * before the caller inspects it.
     */
    fun next() {
        idle()
        val button = nextButton()
        assertTrue("next is disabled on: ${question()}", button.isEnabled)
        button.performClick()
        idle()
    }

    /** Presses Finish; the upload starts at once, its answer comes in on the main looper. */
    fun finish() {
        idle()
        // The button reads Absenden only on the last page, so this also asserts that the survey
        // was walked to its end.
        assertEquals("Absenden", nextButton().text.toString())
        nextButton().performClick()
        activity.supportFragmentManager.executePendingTransactions()
    }

    /** The first touch shows the thumb; the drag then sets the value. */
    fun slide(seekBar: SeekBar, value: Int) {
        val now = SystemClock.uptimeMillis()
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        seekBar.progress = value
        idle()
    }

    fun <T : View> all(type: Class<T>): List<T> = Driver.views(type, screen)

    private fun texts(view: View): List<String> = Driver.views(TextView::class.java, view).map { it.text.toString() }

    fun answerAll() {
        assertEquals("Wie fühlen Sie sich gerade?", question())
        assertFalse(nextButton().isEnabled)
        // next stays disabled until the slider has been touched; on the feelings page both sliders
        // must be set.
        slide(all(HiddenSeekBar::class.java).single(), 7)
        next()

        assertEquals("Wie stark empfinden Sie gerade diese Gefühle?", question())
        val sliders = all(HiddenSeekBar::class.java)
        slide(sliders[0], 3)
        assertFalse(nextButton().isEnabled)
        slide(sliders[1], 9)
        next()

        assertEquals("Wo sind Sie gerade?", question())
        assertFalse(nextButton().isEnabled)
        all(RadioButton::class.java)[1].performClick()
        next()

        assertEquals("Mit wem sind Sie gerade zusammen?", question())
        all(CheckBox::class.java).let { it[1].performClick(); it[2].performClick() }
        next()

        assertEquals("Was ist seit der letzten Befragung passiert?", question())
        assertFalse(nextButton().isEnabled)
        all(EditText::class.java).single().setText("Ein Spaziergang")
        next()

        // The last page is left unanswered so that finish can be pressed on it, and the upload
        // then carries an empty comment.
        assertEquals("Möchten Sie noch etwas anmerken?", question())
    }
}
