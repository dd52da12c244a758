/*
 * Restores the reminders after the device boots, because AlarmManager alarms do not survive a
 * reboot.
 */
package de.zendavel.emotrack2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import de.zendavel.emotrack2.db.ISettings
import javax.inject.Inject

class BootEventReceiver: BroadcastReceiver() {

    @Inject
    lateinit var settings: ISettings

    override fun onReceive(context: Context, intent: Intent?) {
        AndroidInjection.inject(this, context)
        // This runs only if an alarm was saved earlier and the study is still running. Today's
        // prompts are scheduled first, and then the daily repeating alarm is set up again.
        if(settings.readAlarmSaved()) {
            if(!settings.readStudyFinished()) {
                //Study is not finished yet
                createReminders(context, settings)
                setupAlarmService(context, settings)
            }
        }
    }

}
