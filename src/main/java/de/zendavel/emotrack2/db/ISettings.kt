/*
 * Gives typed reads and writes of study state kept in two SharedPreferences stores: server choice,
 * credits, alarm hours, saved intervals, notification times, token and upload bookkeeping.
 * Implementers supply the stores, the upload form and the alarm labels, and every other member is
 * a default method keyed by fixed string names. Reads fall back to defaults when a key is absent,
 * several of them to the current time. Writes go through apply, except asEmotrack2, which returns
 * an editor the caller must apply or commit.
 */
package de.zendavel.emotrack2.db

import android.content.SharedPreferences

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.json.JSONObject

interface ISettings {

    val settings: SharedPreferences
    val answers: SharedPreferences
    val uploadForm: JSONObject
    val alarms: Array<String>

    fun asEmotrack2() = settings.edit().putBoolean("IS_EMOTRACK_2", true)
    fun getBaseUrl() = if (settings.getBoolean("IS_EMOTRACK_2", false)) "https://server-a.example:5005" else "https://server-b.example"
    fun increaseUserCredits() {
        val userCredits = readUserCredits() + 10
        // Each call adds 10, capped at 350; for example 345 becomes 350, not 355.
        val actualCredits = if (userCredits >= 350) 350
                            else userCredits
        settings.edit().putInt("USER_CREDITS", actualCredits).apply()
    }
    fun isEmtrack2() = settings.getBoolean("IS_EMOTRACK_2", false)
    fun readAlarmFromHour() = settings.getInt("ALARM_FROM_HOUR", 8)
    fun readAlarmSaved() = settings.getBoolean("ALARM_SAVED", false)
    fun readAlarmUntilHour() = settings.getInt("ALARM_UNTIL_HOUR", 18)
    fun readAllIntervals(): Array<Interval> {
        val timezone = DateTimeZone.UTC
        // Indices 0 until NUM_INTERVALS are read, which matches how saveAllIntervals numbers the
        // pairs.
        return Array(this.readNumIntervals()) { i -> readInterval(i, timezone) }
    }
    fun readInterval(id: Int, timezone: DateTimeZone) =
        Interval(settings.getLong("INTERVAL_${id}_START", DateTime().millis), settings.getLong("INTERVAL_${id}_END", DateTime().millis), timezone)
    fun readIntervalsSaved() = settings.getBoolean("INTERVALS_SAVED", false)
    fun readNotificationTimes() = settings.getStringSet("NOTIFICATION_TIMES", setOf(""))
    fun readNumIntervals() = settings.getInt("NUM_INTERVALS", 0)
    fun readStudy() = settings.getString("STUDY", "emotrack2")!!
    fun readStudyFinished() = settings.getBoolean("IS_STUDY_FINISHED", false)
    fun readSurveyBeginTime() = DateTime(settings.getLong("BEGIN_TIME", DateTime().millis))
    /**
     * An absent token and a stored empty string are treated alike and raise NoTokenException.
     */
    fun readToken() = settings.getString("TOKEN", "")?.let{
            if (it != "") it
            else throw NoTokenException() }!!
    /**
     * A default of 0 gives the epoch when no upload has been recorded.
     */
    fun readUploadTime() = DateTime(settings.getLong("LAST_UPLOAD_TIME", 0))
    fun readUserCredits() = settings.getInt("USER_CREDITS", 0)
    /**
     * from and until index into the alarms labels; only the text before the first colon is parsed
     * as the hour, so "09:30" would give 9.
     */
    fun saveAlarmHours(from: Int, until: Int) =
        settings.edit().putInt("ALARM_FROM_HOUR", alarms[from].split(":")[0].toInt()).putInt("ALARM_UNTIL_HOUR", alarms[until].split(":")[0].toInt()).putBoolean("ALARM_SAVED", true).apply()
    fun saveAllIntervals(intervals: List<String>) {
        var i = 0
        // The list holds start and end times as consecutive pairs
        for (index in 0..intervals.size - 1 step 2) {
            settings.edit().putLong("INTERVAL_${i}_START", intervals[index].toLong()).putLong("INTERVAL_${i}_END", intervals[index + 1].toLong()).apply()
            i++
        }
        // The count is written after all pairs; four input strings leave i at 2, so intervals 0
        // and 1 are read back.
        settings.edit().putBoolean("INTERVALS_SAVED", true).putInt("NUM_INTERVALS", i).apply()
    }
    fun saveNotificationTimes(times: Set<Long>) =
        settings.edit().putStringSet("NOTIFICATION_TIMES", times.map{ it.toString() }.toSet()).apply()
    fun saveStudy(study: String) = settings.edit().putString("STUDY", study).apply()
    fun saveStudyFinished() = settings.edit().putBoolean("IS_STUDY_FINISHED", true).apply()
    fun saveSurveyBeginTime() {
        settings.edit().putLong("BEGIN_TIME", DateTime().millis).apply()
    }
    fun saveToken(token: String) = settings.edit().putString("TOKEN", token).apply()
    fun saveUploadJSON(json: JSONObject) =
        answers.edit().putString("UPLOAD", json.toString()).apply()
    fun saveUploadTime() {
        settings.edit().putLong("LAST_UPLOAD_TIME", DateTime().millis).apply()
    }
}
