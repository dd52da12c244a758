/*
 * Contract for the end screen's single new-survey action.
 */
package de.zendavel.emotrack2.ui.ending

interface IEnding {
  interface View {
    fun onNewSurveyClick()
  }
}
