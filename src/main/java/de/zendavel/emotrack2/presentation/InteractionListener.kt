/*
 * Callback run when a HiddenSeekBar gets its first user interaction.
 */
package de.zendavel.emotrack2.presentation

interface InteractionListener {
    fun onHasInteractionChange(hiddenSeekBar: HiddenSeekBar, hasInteraction: Boolean)
}
