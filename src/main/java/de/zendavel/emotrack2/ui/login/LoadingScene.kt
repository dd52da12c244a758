/*
 * Fixed scene for the in-progress login state: the loading layout, the login-to-loading transition
 * and no view model.
 */
package de.zendavel.emotrack2.ui.login

import androidx.lifecycle.ViewModel
import de.zendavel.emotrack2.R
import de.zendavel.emotrack2.presentation.IScene

internal class LoadingScene : IScene {
  private val viewModel: ViewModel? = null
  private val transitionId: Int? = R.transition.login_to_loading
  private val layoutId: Int = R.layout.scene_login_loading

  override fun getViewModel(): ViewModel? = viewModel

  override fun getTransitionId(): Int? = transitionId

  override fun getLayoutId(): Int = layoutId
}
