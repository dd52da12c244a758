/*
 * Reads JSON files bundled in the app's assets and turns them into question models or a raw upload
 * form. loadQuestions parses forms.json as an array and chooses a Question subtype for each
 * element by its "kind" field. Gson then deserializes that element into the chosen subtype.
 */
package de.zendavel.emotrack2.db

import android.content.Context

import com.google.gson.Gson

import de.zendavel.emotrack2.model.Question

import org.json.JSONArray
import org.json.JSONObject

fun loadFileFromAssets(context: Context, filename: String): String {
    // use closes the asset stream once the whole text is read, even if reading throws.
    return context.assets.open(filename).bufferedReader().use { it.readText() }
}

fun loadQuestions(context: Context): List<Question> {
    val gson = Gson()
    val forms = JSONArray(loadFileFromAssets(context, "forms.json"))
    // The result keeps array order; an element whose kind is missing or not listed throws, so no
    // list is returned.
    return (0 until forms.length()).map {
        when(forms.getJSONObject(it).optString("kind")) {
            "text" -> gson.fromJson(forms.getJSONObject(it).toString(), Question.TextQuestion::class.java)
            "selection" -> gson.fromJson(forms.getJSONObject(it).toString(), Question.SelectionQuestion::class.java)
            "weight" -> gson.fromJson(forms.getJSONObject(it).toString(), Question.WeightQuestion::class.java)
            "multi_selection" -> gson.fromJson(forms.getJSONObject(it).toString(), Question.MultiSelectionQuestion::class.java)
            "weight_collection" -> gson.fromJson(forms.getJSONObject(it).toString(), Question.WeightCollectionQuestion::class.java)
            else -> throw Throwable("Unknown question type")
        }
    }
}

fun loadUploadForm(context: Context): JSONObject {
    return JSONObject(loadFileFromAssets(context, "upload.json"))
}
