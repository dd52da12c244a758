/*
 * Builds a LoginViewModel from the token service and settings for whatever class is requested and
 * casts it unchecked to that type.
 */
package de.zendavel.emotrack2.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.network.TokenService

internal class LoginViewModelFactory(
    private val tokenService: TokenService, private val settings: ISettings
) : ViewModelProvider.Factory {


  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return LoginViewModel(tokenService, settings) as T
  }
}
