/*
 * Binding adapters that connect data-binding listeners to HiddenSeekBar's first-touch event. The
 * JvmName sets the generated class name for these functions.
 */
@file:JvmName("HiddenSeekBarKt")

package de.zendavel.emotrack2.presentation

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Data binding passes both the old and new listener, so a rebind removes the previous one before
 * adding the next.
 */
@BindingAdapter(value = ["onHasInteractionChange"])
fun HiddenSeekBar.setOnHasInteractionChangeListener(
    oldListener: InteractionListener?,
    newListener: InteractionListener?
) {
    if (oldListener != null) {
        removeListener(oldListener)
    }
    if (newListener != null) {
        addListener(newListener)
    }
}

@BindingAdapter(value = ["onHasInteractionChange", "hasInteractionAttrChanged"], requireAll = false)
fun HiddenSeekBar.setListeners(
    onHasInteractionChange: InteractionListener?,
    hasInteractionChanged: InverseBindingListener?
) {
    // With no inverse listener, the caller's listener is used as it is. Otherwise a wrapper
    // updates hasInteraction and then tells binding it changed.
    val listener = if(hasInteractionChanged == null) {
        onHasInteractionChange
    } else {
        object : InteractionListener {
            override fun onHasInteractionChange(hiddenSeekBar: HiddenSeekBar, hasInteraction: Boolean) {
                // Setting the property first means binding reads the new value when onChange asks
                // for it.
                hiddenSeekBar.hasInteraction = hasInteraction
                hasInteractionChanged.onChange()
            }
        }
    }

    listener?.let { addListener(it)}
}
