/*
 * Scene for the token entry form. The layout defaults to the login layout with no transition, and
 * a view model must always be passed.
 */
package de.zendavel.emotrack2.ui.login

import androidx.lifecycle.ViewModel
import de.zendavel.emotrack2.R
import de.zendavel.emotrack2.presentation.IScene

internal class LoginScene(private val layoutId: Int = R.layout.scene_login,
                          private val transitionId: Int? = null,
                          private val viewModel: ViewModel) : IScene {

  override fun getLayoutId(): Int = layoutId

  override fun getTransitionId(): Int? = transitionId

  override fun getViewModel(): ViewModel? = viewModel
}
