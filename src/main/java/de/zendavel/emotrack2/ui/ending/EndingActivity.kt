/*
 * Shows one of two end screens, chosen by the integer under "CODE" in the starting intent that the
 * two companion factories build. The survey end screen binds SurveyEndViewModel, made by
 * SurveyEndViewModelFactory from the injected settings, and can cancel NotificationService alarms
 * near the current time. The study end screen stores the study as finished. Settings must be
 * injected before the lazy view model is first read, and the new-survey callback returns to
 * MainActivity.
 */
package de.zendavel.emotrack2.ui.ending

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import de.zendavel.emotrack2.NotificationService
import de.zendavel.emotrack2.R
import de.zendavel.emotrack2.databinding.SceneSurveyEndBinding
import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.ui.MainActivity
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EndingActivity : AppCompatActivity(), IEnding.View {

  companion object {
    private const val SURVEY_FINISHED_CODE = 10001
    private const val STUDY_FINISHED_CODE = 1000

    fun surveyFinishedIntent(context: Context, cancelNotification: Boolean): Intent {
      return Intent(context, EndingActivity::class.java)
          .apply {
            putExtra("CANCEL_NOTIFICATION", cancelNotification)
            putExtra("CODE", SURVEY_FINISHED_CODE)
          }
    }

    fun studyFinishedIntent(context: Context): Intent {
      return Intent(context, EndingActivity::class.java)
          .apply {
            // These flags let a caller without an activity start this screen, and they clear the
            // task so back does not lead into earlier screens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("CODE", STUDY_FINISHED_CODE)
          }
    }
  }

  @Inject
  lateinit var settings: ISettings

  /**
   * Built on first access and reads the injected settings, so it must not be touched before
   * AndroidInjection.inject runs.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, SurveyEndViewModelFactory(this.application, settings)).get(SurveyEndViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    // A missing CODE falls back to the study end case, and any other value sets no content view at
    // all.
    when (intent.getIntExtra("CODE", STUDY_FINISHED_CODE)) {
      SURVEY_FINISHED_CODE -> {
        setupSurveyEndScene()
        if (intent.getBooleanExtra("CANCEL_NOTIFICATION", false)) {
          cancelNotification()
        }
      }
      STUDY_FINISHED_CODE -> {
        // Recorded so that a reboot sets no more reminders.
        settings.saveStudyFinished()
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.scene_study_end)
      }
    }
  }

  private fun setupSurveyEndScene() {
    val binding = DataBindingUtil.setContentView<SceneSurveyEndBinding>(this, R.layout.scene_survey_end)
    binding.viewModel = viewModel
    binding.view = this
  }

  // Cancels every scheduled alarm that lies within an hour of the current time
  private fun cancelNotification() {
    val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val fromHour = settings.readAlarmFromHour()
    val untilHour = settings.readAlarmUntilHour()
    val noOfTimes = 6

    // Worked example: hours 2 to 12 give 10 * 60 / 6 = 100 minutes per slot.
    val minutes = (untilHour - fromHour) * 60 / noOfTimes

    val now = DateTime(DateTimeZone.UTC)
    val startTime = now.withHourOfDay(fromHour).withMinuteOfHour(0)
    // Only five slots are built, each a whole number of slots after the start hour: with
    // 100-minute slots and a start of 2:00 UTC they fall at 3:40, 5:20, 7:00, 8:40 and 10:20.
    val times = Array(noOfTimes - 1) { startTime.plusMinutes((it + 1) * minutes) }

    var counter = 0
    times.forEach {
      counter++
      if (now.isAfter(it.minusMinutes(60)) && now.isBefore(it.plusMinutes(60))) {
        // Request codes run from 1 to 5 in slot order, and cancel only reaches a pending intent
        // with the same request code and an equal NotificationService intent.
        manager.cancel(PendingIntent
            .getBroadcast(this, counter, Intent(this, NotificationService::class.java), PendingIntent.FLAG_UPDATE_CURRENT))
        Log.d("MAIN", "Cancelling alarm at $it")
      }
    }
  }

  override fun onNewSurveyClick() {
    startActivity(Intent(this, MainActivity::class.java))
    finish()
  }
}
