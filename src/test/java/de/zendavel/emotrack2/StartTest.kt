/*
 * On a fresh install the launcher's MainActivity finishes at once and starts LoginActivity, which
 * shows its next button.
 */
package de.zendavel.emotrack2

import android.widget.Button
import de.zendavel.emotrack2.ui.MainActivity
import de.zendavel.emotrack2.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallIsSentFromTheLauncherToTheLoginScene() {
        val main = Driver.launcher()
        assertTrue(main is MainActivity)
        // isFinishing is checked before following the start, because the redirect already happens
        // during launch.
        assertTrue(main.isFinishing)

        val login = Driver.followStart()
        assertTrue(login is LoginActivity)
        assertEquals("Weiter", login.findViewById<Button>(R.id.next_button).text.toString())
    }
}
