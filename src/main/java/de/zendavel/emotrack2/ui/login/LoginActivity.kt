/*
 * Hosts the login scenes and reacts to the result in LoginViewModel. Success sets up reminders and
 * the alarm service, then opens MainActivity and finishes. The first failure retries silently, and
 * a second failure shows a retry dialog. The reVerify flag records whether the silent retry has
 * already been used.
 */
package de.zendavel.emotrack2.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import dagger.android.AndroidInjection
import de.zendavel.emotrack2.R
import de.zendavel.emotrack2.createReminders
import de.zendavel.emotrack2.databinding.BaseActivitySceneContainerBinding
import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.network.TokenService
import de.zendavel.emotrack2.setupAlarmService
import de.zendavel.emotrack2.ui.MainActivity
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {
  @Inject
  lateinit var settings: ISettings
  @Inject
  lateinit var tokenService: TokenService
  var reVerify: Boolean = false
  /**
   * Lazy so that tokenService and settings are injected before the factory reads them.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(this, LoginViewModelFactory(tokenService, settings)).get(LoginViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AndroidInjection.inject(this)

    super.onCreate(savedInstanceState)

    val binding = DataBindingUtil.setContentView<BaseActivitySceneContainerBinding>(this, R.layout.base_activity_scene_container)

    binding.viewModel = viewModel

    viewModel.loginResult.observe(this, Observer {
      // Comparing with true sends a null value down the failure path too.
      if (it == true) {
        createReminders(this, settings)
        setupAlarmService(this, settings)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
      } else {
        if (!reVerify) {
          reVerify = true
          reVerify()
        } else showAlert()
      }
    })
  }

  private fun reVerify() {
    viewModel.verify()
  }

  private fun showAlert() {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(R.string.title_dialog_retry)
    builder.setMessage(R.string.description_dialog_retry)

    builder.setPositiveButton(R.string.retry_button_dialog) { _, _ ->
      reVerify = false
      viewModel.verify()
    }

    val dialog = builder.create()
    dialog.show()
  }
}
