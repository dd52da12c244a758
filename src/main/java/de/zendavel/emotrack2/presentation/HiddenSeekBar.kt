/*
 * A SeekBar that hides its real thumb behind an empty circle until the user first touches it. It
 * also draws rounded tick markers at steps 0, 5 and 10 beneath the bar. The first touch goes to
 * the InteractionListener. Through data binding, that listener sets hasInteraction, which swaps in
 * the default thumb. hasInteraction survives configuration changes through the saved-state Bundle.
 */
package de.zendavel.emotrack2.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import de.zendavel.emotrack2.R

class HiddenSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    init {
        thumb = ContextCompat.getDrawable(context, R.drawable.empty_circle_18dp)
    }

    private val pixelRatio = context.resources.displayMetrics.density
    private val paint = Paint().apply { color = Color.parseColor("#343434") }
    /**
     * Tick marker 4dp wide and 16dp tall. Its corners are rounded by 2dp when drawn.
     */
    private val rect = RectF(0F, 0F, 4 * pixelRatio, 16 * pixelRatio)


    /**
     * Only setting true changes the look. Setting false keeps whatever thumb is current.
     */
    var hasInteraction = false
        set(hasTouched) {
            field = hasTouched
            if(hasTouched) {
                thumb = SeekBar(context).thumb
                invalidate()
            }
        }

    fun addListener(interactionListener: InteractionListener) {
        // The listener removes itself on the first touch and returns true. That touch is consumed
        // and does not move the progress. setOnTouchListener replaces any earlier listener, so
        // only the most recently added one fires.
        setOnTouchListener { _, _ ->
            setOnTouchListener(null)
            interactionListener.onHasInteractionChange(this, true)
            true
        }
    }

    fun removeListener(interactionListener: InteractionListener) {
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().also {
        it.putParcelable("SUPERSTATE", super.onSaveInstanceState())
        it.putBoolean("HAS_INTERACTION", hasInteraction)
    }

    /**
     * A state that is not a Bundle goes to the superclass unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable?) = if (state is Bundle) {
        super.onRestoreInstanceState(state.getParcelable("SUPERSTATE"))
        hasInteraction = state.getBoolean("HAS_INTERACTION")
    } else {
        super.onRestoreInstanceState(state)
    }

    override fun onDraw(canvas: Canvas?) {
        // For example, width 300, padding 20 on each side and max 10 give 26 pixels per step.
        val stepWidth = (width.toFloat() - paddingLeft - paddingRight) / max

        val saveCount = canvas?.save()

        // Moves left by half a marker width and up by half its height, so each marker is centred
        // on its step.
        canvas?.translate(paddingLeft - 2 * pixelRatio, height / 2 - 8 * pixelRatio)
        (0..max).forEach {
            // Markers are drawn only at these three steps, whatever the value of max.
            if (it == 0 || it == 5 || it == 10) {
                canvas?.drawRoundRect(rect, 2 * pixelRatio, 2 * pixelRatio, paint)
            }
            canvas?.translate(stepWidth, 0f)
        }

        // The canvas is restored before super.onDraw, so the bar and thumb draw untranslated and
        // on top of the markers.
        canvas?.restoreToCount(saveCount!!)

        super.onDraw(canvas)

    }

}
