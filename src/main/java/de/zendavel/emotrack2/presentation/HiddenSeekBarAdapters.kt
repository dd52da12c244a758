/*
 * Declares hasInteraction on HiddenSeekBar as a two-way bindable attribute.
 */
package de.zendavel.emotrack2.presentation

import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@InverseBindingMethods(value = [InverseBindingMethod(
    type = HiddenSeekBar::class,
    attribute = "hasInteraction"
)])
class HiddenSeekBarAdapters
