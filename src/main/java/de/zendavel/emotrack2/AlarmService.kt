package de.zendavel.emotrack2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import de.zendavel.emotrack2.db.ISettings
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import java.util.Random

/**
 * Returns date itself if any interval contains it (Joda intervals include start, exclude end),
 * else the start of the first interval in array order that lies after date.
 */
fun setAlarmDateAccordingToIntervals(intervals: Array<Interval>, date: DateTime): DateTime {
    for(i in intervals) {
        if(i.contains(date)) {
            //Now is already in an interval
            return date
        }
    }
    //now is not in an interval anymore
    for(i in intervals) {
        if(date.isBefore(i.start)) {
            //Set Alarm to next interval start
            return i.start
        }
    }
    // Reached only when date is at or past the end of every interval.
    return DateTime(100)
}

fun setupAlarmService(context: Context, settings: ISettings) {
    createNotificationChannel(context)
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val allIntervals: Array<Interval> = settings.readAllIntervals()

    //calculate tomorrow's date at midnight UTC
    val utcDate = DateTime(DateTimeZone.UTC).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).
            withMillisOfSecond(0).plusDays(1)

    // Tomorrow's midnight is inside an interval, or is moved to the next interval start.
    val nextAlarmDate: DateTime = setAlarmDateAccordingToIntervals(allIntervals, utcDate)

    // Request code 999 with FLAG_UPDATE_CURRENT means repeated setup replaces this one daily alarm
    // instead of adding another. The cancel below matches the same PendingIntent.
    val calendarPendingIntent = PendingIntent.getBroadcast(context, 999, Intent(context,
            CreateNotificationsReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT)
    //Schedule with exact DateTime and repeat after 1 day
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextAlarmDate.millis, AlarmManager.INTERVAL_DAY,
            calendarPendingIntent)
    Log.d("ALARM", "AlarmManager setRepating with $nextAlarmDate")

    //Cancel repeating if current date is later or equal than end date of last end date of interval
    val currentDate = DateTime(DateTimeZone.UTC).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).
            withMillisOfSecond(0)
    // The last array element is taken as the final interval, so the array must not be empty. The
    // alarm is set above and cancelled here once today reaches that end.
    if(currentDate.isEqual(allIntervals[allIntervals.size-1].end) or
            currentDate.isAfter(allIntervals[allIntervals.size-1].end)) {
        //Last interval is finished -> Cancel AlarmManager
        alarmManager.cancel(calendarPendingIntent)
        Log.d("ALARM", "Canceled AlarmManager since last interval is finished")
    }
}

/**
 * Returns five minute offsets from wakeTime, one around each inner split boundary. Example: wake
 * 8, sleep 20 gives 120-minute splits and leniency 30, so the first offset is in [90, 150) and the
 * fifth in [570, 630). The window must be at least 7 hours, or leniency is 0 or less and nextInt
 * throws.
 */
fun createTimePrompts(wakeTime: Int, sleepTime: Int): Array<Int> {
    val random = Random()

    //Length of a 1/6th split of the timeframe in minutes
    val minutesPerSplit = (sleepTime-wakeTime)*60 / 6

    //Number of minutes the timeframe should be widened to each side
    val leniency = (minutesPerSplit - 60) / 2

    val minutes = IntArray(5)

    //This assigns a given amount of minutes to a 1/6th split of the complete timeframe with the
    // given leniency to each side
    for(x in minutes.indices) {
        val timeSlice = (x+1)*minutesPerSplit
        // The bound reduces to 2*leniency.
        minutes[x] = random.nextInt(
                timeSlice + leniency - (timeSlice-leniency)) + (timeSlice-leniency)
    }

    return minutes.toTypedArray()
}

fun createReminders(context: Context, settings: ISettings) {
    createNotificationChannel(context)
    val allIntervals: Array<Interval> = settings.readAllIntervals()
    val currentDateTime = DateTime(DateTimeZone.UTC)
            .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
    for(interval in allIntervals) {
        //Check if currentdate is in interval
       if(interval.contains(currentDateTime)) {
           // The hour is set on a UTC DateTime, so the read hour is taken as UTC.
           val alarmBegin: DateTime = currentDateTime.withHourOfDay(settings.readAlarmFromHour())
           Log.d("ALARM", "Create Reminders with AlarmBegin at $alarmBegin")

           val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
           val alarmTimes = createTimePrompts(settings.readAlarmFromHour(), settings.readAlarmUntilHour())
           val receiverIntent = Intent(context, NotificationService::class.java)
           val scheduledTimes: MutableSet<Long> = mutableSetOf()
           for((index, minutes) in alarmTimes.withIndex()) {
               val date = alarmBegin.plusMinutes(minutes)
               // Past times are saved too; only future ones get an alarm.
               scheduledTimes.add(date.millis)
               if(date.isAfterNow) { //Only schedule time if date is in future
                   // Request codes 1..5 by index, so a rerun on the same day replaces the same
                   // five alarms.
                   val pending: PendingIntent =
                           PendingIntent.getBroadcast(context, index + 1, receiverIntent,
                                   PendingIntent.FLAG_UPDATE_CURRENT)
                   alarmManager.setExact(AlarmManager.RTC_WAKEUP, date.millis, pending)
                   Log.d("MAIN", "Creating alarm at $date")
               }
           }
           Log.d("MAIN", "Saving Notification Times: $scheduledTimes")
           settings.saveNotificationTimes(scheduledTimes)
        }
    }
}
