/*
 * Posts the reminder notification when one of the exact alarms set by createReminders fires.
 * onReceive first makes sure the channel exists, then builds a high-priority, auto-cancelling
 * notification. Tapping it opens MainActivity, marked as coming from a notification, and it is
 * posted under one fixed id. The alarm setup functions also call the top-level
 * createNotificationChannel before they schedule anything.
 */
package de.zendavel.emotrack2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import de.zendavel.emotrack2.ui.MainActivity

class NotificationService : BroadcastReceiver() {

    companion object {
        /**
         * One id for every reminder, so a new reminder replaces one still showing instead of
         * adding a second.
         */
        private const val NOTIF_ID: Int = 1
    }

    override fun onReceive(context: Context, intent: Intent) {
        createNotificationChannel(context)
        val notifBuilder = NotificationCompat.Builder(context, context.getString(R.string.channel_ID))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_msg))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)

        //Start App when notification is tapped
        val resultIntent = Intent(context, MainActivity::class.java)
        resultIntent.putExtra("IS_FROM_NOTIFICATION", true)
        // NEW_TASK is needed because the activity is started from outside any activity.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        // Request code 0 is the same for every reminder, so each call returns the same
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)
        notifBuilder.setContentIntent(pendingIntent)

        val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifManager.notify(NOTIF_ID, notifBuilder.build())
    }

}

/**
 * Creates the channel that reminders are posted to; channels exist from Android 8.0 on, and
 * creating an existing one again changes nothing.
 */
fun createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(context.getString(R.string.channel_ID),
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
        val notifManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notifManager.createNotificationChannel(channel)
    }
}
