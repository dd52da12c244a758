/*
 * A view model that exposes the scene currently bound for display.
 */
package de.zendavel.emotrack2.presentation

import androidx.databinding.ObservableField

interface ISceneViewModel {
    val scene: ObservableField<IScene>
}
