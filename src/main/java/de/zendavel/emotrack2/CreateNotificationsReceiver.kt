/*
 * Receives the daily repeating alarm set by setupAlarmService and, once its settings are injected,
 * schedules that day's random reminder prompts through createReminders.
 */
package de.zendavel.emotrack2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.android.AndroidInjection
import de.zendavel.emotrack2.db.ISettings
import javax.inject.Inject

class CreateNotificationsReceiver : BroadcastReceiver() {

    @Inject
    lateinit var settings: ISettings

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        createReminders(context, settings)
    }
}
