/*
 * Data binding adapters. One swaps a ViewGroup's content to a scene, with an optional transition.
 * The other picks a SeekBar thumb from a flag.
 */
package de.zendavel.emotrack2.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import de.zendavel.emotrack2.BR
import de.zendavel.emotrack2.R

@BindingAdapter("scene")
fun ViewGroup.setScene(scene: IScene) {
    // With a view model, the layout is inflated through data binding so its viewModel variable can
    // be bound. Without one, a plain layout scene is used.
    val result = if(scene.getViewModel() != null) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            scene.getLayoutId(),
            this, false
        ).apply {
            setVariable(BR.viewModel, scene.getViewModel())
        }.run {
            Scene(this@setScene, root)
        }
    } else {
        // getSceneForLayout caches scenes per container and layout, so repeated calls reuse the
        // same Scene.
        Scene.getSceneForLayout(this, scene.getLayoutId(), context)
    }
    // A null transition id leaves transition null, so the scene changes with no animation.
    val transition = scene.getTransitionId()?.let {
        TransitionInflater.from(context).inflateTransition(it)
    }
    TransitionManager.go(result, transition)
}

@BindingAdapter("android:thumb")
fun SeekBar.setThumb(isEnabled: Boolean) {
    // When enabled, the thumb is taken from a fresh default SeekBar. Otherwise it shows the empty
    // circle drawable.
    thumb = if(isEnabled) SeekBar(context).thumb else ContextCompat.getDrawable(context, R.drawable.empty_circle_18dp)
}
