/*
 * Sets up dependency injection when the app starts and installs one global handler for RxJava
 * errors that no subscriber handled. onCreate builds the Dagger component and injects the two
 * dispatching injectors, which activities and broadcast receivers then fetch through the two
 * accessor methods. The error handler shows a toast for failed host lookups, opens the ending
 * screen on "SURVEY_FINISHED", and otherwise shows a toast with the text from errorMap.
 */
package de.zendavel.emotrack2

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.widget.Toast
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import de.zendavel.emotrack2.di.DaggerAppComponent
import de.zendavel.emotrack2.model.errorMap
import de.zendavel.emotrack2.ui.ending.EndingActivity
import io.reactivex.plugins.RxJavaPlugins
import java.net.UnknownHostException
import javax.inject.Inject

class App : Application(), HasActivityInjector, HasBroadcastReceiverInjector {
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var broadcastInjector: DispatchingAndroidInjector<BroadcastReceiver>

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadcastInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any activity or receiver asks for its injector, because both lateinit
        // fields are set only here and reading them earlier throws.
        DaggerAppComponent.builder().prefs(applicationContext).build().inject(this)

        // Handle RxJavaPlugin Exceptions
        RxJavaPlugins.setErrorHandler { e ->
            if(e is UnknownHostException) {
                Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
            }
            else if (e.message == "") {
                return@setErrorHandler
            }
            else if(e.message=="SURVEY_FINISHED") {
                startActivity(EndingActivity.studyFinishedIntent(applicationContext))
            }
            else {
                // Messages with no entry in errorMap are shown as they are.
                Toast.makeText(applicationContext, errorMap[e.message] ?: e.message,
                        Toast.LENGTH_SHORT).show()
            }
        }
    }
}
