/*
 * Holds the questions and the upload form for one survey run and performs the upload.
 * onSubmitClick fills the form with metadata from settings and uploads it on an IO thread. It
 * publishes Loading, Error or Success to uploadStatus on the main thread, where MainActivity
 * observes it. If no survey interval contains the current day, it only shows a toast.
 */
package de.zendavel.emotrack2.ui

import android.app.Application
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.db.loadQuestions
import de.zendavel.emotrack2.model.NetworkStatus
import de.zendavel.emotrack2.network.UploadService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Seconds
import org.json.JSONArray

class MainViewModel(
    application: Application,
    val settings: ISettings,
    private val uploadService: UploadService,
    private val isFromNotification: Boolean = false
) : AndroidViewModel(application) {

    val questions = loadQuestions(application.applicationContext)

    val isLastQuestion = ObservableBoolean(false)

    /**
     * Starts from settings; MainActivity replaces it with loadUploadForm on a fresh start.
     */
    var uploadForm = settings.uploadForm

    val uploadStatus = MutableLiveData<NetworkStatus>()

    fun onSubmitClick() {
        // Midnight UTC of the current date; each interval is tested against this single instant.
        val today = DateTime(DateTimeZone.UTC)
            .withHourOfDay(0)
            .withMinuteOfHour(0)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
        // Only upload while today lies in one of the survey phases
        if (settings.readAllIntervals().any { it.contains(today) }) {
            // Each submit writes these keys again, so a retry sends an updated duration.
            uploadForm.put("id", settings.readToken())
            uploadForm.put("date", settings.readSurveyBeginTime().millis)
            uploadForm.put(
                "duration",
                Seconds.secondsBetween(settings.readSurveyBeginTime(), DateTime()).seconds
            )
            uploadForm.put("wake_time", settings.readAlarmFromHour())
            uploadForm.put("sleep_time", settings.readAlarmUntilHour())
            // "prompt" when opened from a notification, "initiativ" otherwise.
            uploadForm.put(
                "response_type", if (isFromNotification)
                    "prompt"
                else
                    "initiativ"
            )
            uploadForm.put("notification_times", JSONArray(settings.readNotificationTimes()))

            uploadService.upload(uploadForm.toString(), getApplication())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { uploadStatus.value = NetworkStatus.Loading }
                .doOnError { uploadStatus.value = NetworkStatus.Error(it.message) }
                .subscribe { uploadStatus.value = NetworkStatus.Success("") }
        } else {
            Toast.makeText(
                getApplication(),
                "Sie befinden sich derzeit nicht in einer Befragungsphase",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

}
