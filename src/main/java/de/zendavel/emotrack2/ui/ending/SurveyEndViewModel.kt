/*
 * Counts down to 15 minutes after the stored upload time, publishing the remaining time as text
 * and enabling a new survey when the countdown ends. The timer starts in init and is cancelled in
 * onCleared, so it stops updating once the view model is gone.
 */
package de.zendavel.emotrack2.ui.ending

import android.app.Application
import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import de.zendavel.emotrack2.db.ISettings
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

class SurveyEndViewModel(application: Application, settings: ISettings)
  : AndroidViewModel(application) {

  val credits = ObservableInt(settings.readUserCredits())
  val isNewSurveyEnabled = ObservableBoolean(false)
  val timer = ObservableField<String>("")
  private val countDown: CountDownTimer

  init {
    val finish = settings.readUploadTime().plusMinutes(15)
    // Zero or less, when the upload lies more than 15 minutes back, makes the CountDownTimer
    // finish at once.
    val millisLeft = finish.millis - DateTime().millis
    countDown = object : CountDownTimer(millisLeft, 1000) {
      // With hours removed, minutes absorb whole hours: 754000 ms gives 12 minutes and 34 seconds,
      // shown as " (12:34)", and 65000 ms is shown as " (1:05)".
      private val periodType = PeriodType.time().withHoursRemoved()

      override fun onFinish() {
        timer.set("")
        isNewSurveyEnabled.set(true)
      }

      override fun onTick(millisUntilFinished: Long) {
        val period = Period(millisUntilFinished, periodType)
        val seconds = if (period.seconds < 10) "0${period.seconds}" else period.seconds.toString()
        timer.set(" (${period.minutes}:$seconds)")
      }
    }.start()
  }

  override fun onCleared() {
    countDown.cancel()
  }
}
