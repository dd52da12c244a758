/*
 * Runs one survey session: it shows the questions one fragment at a time, tracks the upload of the
 * answers and routes to the ending or login screen. onCreate first redirects to the ending screen
 * if an upload happened within the last 15 minutes. On a fresh start it then records the begin
 * time, clears the stored "UPLOAD" answer, loads the upload form into the view model and sets up
 * alarms. It observes the view model's uploadStatus: Loading shows a progress dialog, Success
 * credits the user and finishes, and any other status retries once silently before offering a
 * retry dialog. A NoTokenException inside that block sends the user to login.
 */
package de.zendavel.emotrack2.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import dagger.android.AndroidInjection

import de.zendavel.emotrack2.R
import de.zendavel.emotrack2.setupAlarmService
import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.db.NoTokenException
import de.zendavel.emotrack2.db.loadUploadForm
import de.zendavel.emotrack2.model.NetworkStatus
import de.zendavel.emotrack2.model.Question
import de.zendavel.emotrack2.network.UploadService
import de.zendavel.emotrack2.ui.ending.EndingActivity
import de.zendavel.emotrack2.ui.login.LoginActivity
import de.zendavel.emotrack2.ui.questions.CheckboxQuestionFragment
import de.zendavel.emotrack2.ui.questions.SelectionFragment
import de.zendavel.emotrack2.ui.questions.TextQuestionFragment
import de.zendavel.emotrack2.ui.questions.WeightCollectionFragment
import de.zendavel.emotrack2.ui.questions.WeightQuestionFragment

import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    /**
     * Set on the first automatic retry so that a second failure shows the alert instead of
     * retrying again; the alert's button clears it.
     */
    var reSubmit = false

    @Inject
    lateinit var settings: ISettings

    /**
     * Built lazily, after injection has filled settings, and first accessed inside onCreate's try
     * block where NoTokenException is caught. UploadService takes the token, study and base URL as
     * they are at that moment.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            this, MainViewModelFactory(
                application,
                settings,
                UploadService(settings.readToken(), settings.readStudy(), settings.getBaseUrl()),
                isFromNotification
            )
        )
            .get(MainViewModel::class.java)
    }

    /**
     * True only when the launching intent carries the "IS_FROM_NOTIFICATION" extra; the ending
     * screen receives its negation.
     */
    private val isFromNotification by lazy {
        intent.getBooleanExtra("IS_FROM_NOTIFICATION", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // A survey was uploaded recently, so show the ending screen instead
        val surveyFinishTime = settings.readUploadTime().plusMinutes(15)
        // Example: an upload at 10:00 gives 10:15, so a launch at 10:10 goes to the ending screen,
        // while one at 10:20 starts a survey.
        if (surveyFinishTime.isAfterNow) {
            startActivity(EndingActivity.surveyFinishedIntent(this, false))
            finish()
            return
        }

        try {
            // Skipped on recreation, so the begin time and the loaded form are not reset
            // mid-survey.
            if (savedInstanceState == null) {
                settings.saveSurveyBeginTime()
                settings.answers.edit().remove("UPLOAD").commit()
                viewModel.uploadForm = loadUploadForm(this)
                setupAlarmService(this, settings)
            }

            Log.d("MAIN", "isFromNotification: $isFromNotification")

            viewModel.uploadStatus.observe(this, Observer { networkStatus ->
                when (networkStatus) {
                    NetworkStatus.Loading -> {
                        // The dialog observes this same LiveData and dismisses itself when the
                        // status moves on.
                        BaseProgressDialog
                            .newInstance(viewModel.uploadStatus)
                            .show(supportFragmentManager, "UPLOAD_DIALOG")
                    }
                    is NetworkStatus.Success<*> -> {
                        settings.increaseUserCredits()
                        settings.saveUploadTime()
                        startActivity(
                            EndingActivity
                                .surveyFinishedIntent(this, !isFromNotification)
                        )
                        finish()
                    }
                    else -> {
                        // Reached for any status that is neither Loading nor Success; the first
                        // failure resubmits once without asking.
                        if (!reSubmit) {
                            reSubmit = true
                            reSubmit()
                        } else {
                            showAlert()
                        }
                    }
                }
            })

            // The first question is added without a back-stack entry, tagged "0", so pressing back
            // on it leaves the activity.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, nextQuestionFragment(0), "0")
                    .commit()
            }
        } catch (e: NoTokenException) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun reSubmit() {
        viewModel.onSubmitClick()
    }

    private fun showAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.title_dialog_trying_reach_server)
        builder.setMessage(R.string.description_dialog_retry)
        // Clearing the flag restores the one silent retry for this new attempt.
        builder.setPositiveButton(R.string.retry_button_dialog) { _, _ ->
            reSubmit = false
            viewModel.onSubmitClick()
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Restarts the activity with the new intent so that isFromNotification and the view model
        // are read from it afresh.
        startActivity(intent)
        finish()
    }

    /**
     * Maps the question at index to its fragment class, and every branch passes the same
     * arguments. IS_LAST_QUESTION is true only for the final index; for example, index 4 of 5
     * questions.
     */
    private fun nextQuestionFragment(index: Int): Fragment {
        return when (val question = viewModel.questions[index]) {
            is Question.WeightQuestion -> {
                Fragment.instantiate(this, WeightQuestionFragment::class.java.name, Bundle().apply {
                    putInt("INDEX", index)
                    putBoolean("IS_LAST_QUESTION", index == viewModel.questions.size - 1)
                    putParcelable("QUESTION", question)
                })
            }
            is Question.WeightCollectionQuestion -> {
                Fragment.instantiate(this, WeightCollectionFragment::class.java.name, Bundle().apply {
                    putInt("INDEX", index)
                    putBoolean("IS_LAST_QUESTION", index == viewModel.questions.size - 1)
                    putParcelable("QUESTION", question)
                })
            }
            is Question.TextQuestion -> {
                Fragment.instantiate(this, TextQuestionFragment::class.java.name, Bundle().apply {
                    putInt("INDEX", index)
                    putBoolean("IS_LAST_QUESTION", index == viewModel.questions.size - 1)
                    putParcelable("QUESTION", question)
                })
            }
            is Question.SelectionQuestion -> {
                Fragment.instantiate(this, SelectionFragment::class.java.name, Bundle().apply {
                    putInt("INDEX", index)
                    putBoolean("IS_LAST_QUESTION", index == viewModel.questions.size - 1)
                    putParcelable("QUESTION", question)
                })
            }
            is Question.MultiSelectionQuestion -> {
                Fragment.instantiate(this, CheckboxQuestionFragment::class.java.name, Bundle().apply {
                    putInt("INDEX", index)
                    putBoolean("IS_LAST_QUESTION", index == viewModel.questions.size - 1)
                    putParcelable("QUESTION", question)
                })
            }
        }
    }

    /**
     * Takes the current question's index and replaces it with the next one, animating the shared
     * "card" view. The new back-stack entry is named after the new index, so back returns to the
     * previous question. Example: index 2 shows question 3 under entry "3".
     */
    fun showNextQuestion(index: Int) {
        supportFragmentManager
            .beginTransaction()
            .addSharedElement(
                findViewById<View>(R.id.card_view),
                "card"
            )
            .replace(android.R.id.content, nextQuestionFragment(index + 1))
            .addToBackStack((index + 1).toString())
            .commit()
    }

}
