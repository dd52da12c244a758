/*
 * Describes a scene: its layout, an optional transition and an optional view model.
 */
package de.zendavel.emotrack2.presentation

import androidx.lifecycle.ViewModel

interface IScene {
    fun getLayoutId(): Int
    fun getTransitionId(): Int?
    fun getViewModel(): ViewModel?
}
