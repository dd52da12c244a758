/*
 * Backs ISettings with the app's default preferences and a private ANSWERS store. At construction
 * the upload form is read once from a saved UPLOAD string, falling back to the upload.json asset.
 */
package de.zendavel.emotrack2.db

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import de.zendavel.emotrack2.R

import org.json.JSONObject

class SettingsManager(context: Context) : ISettings {

    override val settings: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    override val answers: SharedPreferences = context.getSharedPreferences("ANSWERS", Context.MODE_PRIVATE)
    override val uploadForm = JSONObject(answers.getString("UPLOAD", loadUploadForm(context).toString()))
    override val alarms: Array<String> = context.resources.getStringArray(R.array.alarms)
}
