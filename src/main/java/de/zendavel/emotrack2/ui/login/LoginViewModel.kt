/*
 * Holds the token and alarm hour inputs of the login form and checks the token through
 * TokenService, switching the scene to LoadingScene on subscribe. On success it stores the token
 * and the hours and posts true to loginResult, and on error it posts false.
 */
package de.zendavel.emotrack2.ui.login

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.network.TokenService
import de.zendavel.emotrack2.presentation.IScene
import de.zendavel.emotrack2.presentation.ISceneViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginViewModel(private val tokenService: TokenService, private val settings: ISettings) : ViewModel(), ISceneViewModel {
  val loginResult: MutableLiveData<Boolean> = MutableLiveData()
  override val scene = ObservableField<IScene>(LoginScene(viewModel = this))
  val token = ObservableField<String>("")
  val fromTime = ObservableInt(4)
  val untilTime = ObservableInt(14)
  private var verification: Disposable? = null

  fun verify() {
    // A null token starts no request.
    token.get()?.let { token ->
      verification = tokenService.verify(token, settings)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { scene.set(LoadingScene()) }
          .doOnComplete {
            settings.saveToken(token)
            // Stored hours are two less than those entered, so the defaults 4 and 14 become 2 and
            // 12. This runs before the success callback, so the settings are saved by the time
            // LoginActivity sees true.
            settings.saveAlarmHours(fromTime.get() - 2, untilTime.get() - 2)
          }
          .doOnError {
            loginResult.value = false
          }
          .subscribe({
            loginResult.value = true
          })
    }
  }

  override fun onCleared() {
    verification?.dispose()
  }
}
