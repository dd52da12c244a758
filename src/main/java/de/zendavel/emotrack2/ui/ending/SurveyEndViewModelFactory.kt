/*
 * Supplies SurveyEndViewModel with the application and settings it needs, since its constructor
 * takes arguments. Any other requested class throws IllegalArgumentException.
 */
package de.zendavel.emotrack2.ui.ending

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zendavel.emotrack2.db.ISettings

internal class SurveyEndViewModelFactory(private val application: Application, private val settings: ISettings) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(SurveyEndViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return SurveyEndViewModel(application, settings) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
