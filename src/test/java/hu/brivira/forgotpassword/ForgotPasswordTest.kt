/*
 * Drives the forgot-password screen from the landing screen under Robolectric. The send button
 * stays disabled while the email field is empty, and a send shows a toast with either the success
 * text or NoUserError's message.
 */
package hu.brivira.forgotpassword

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import hu.brivira.common.message
import hu.brivira.domain.usecases.ParomError
import hu.brivira.parom.AppTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AppTest() {

    private val button get() = view<TextView>(R.id.btnSend)

    private fun openForgotPassword() {
        server.addAccount("anna@example.com", "titok123", "Anna", false)
        launch()
        waitForScreen("LandingFragment")
        view<TextView>(hu.brivira.registration.R.id.btnPasswordReset).performClick()
        waitForScreen("ForgotPasswordFragment")
    }

    /** Types into the field and lets the field's debounce pass. */
    private fun type(text: String) {
        view<EditText>(R.id.etEmail).setText(text)
        // Looper time is advanced rather than slept, so the test does not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    private fun send(): String? {
        // Cleared first so the wait below can only see a toast from this send.
        ShadowToast.reset()
        button.performClick()
        waitFor { ShadowToast.shownToastCount() > 0 && button.isEnabled }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun knownEmailShowsSuccessToast() {
        openForgotPassword()
        type("anna@example.com")
        assertEquals("Az új jelszavad a megadott email címre postázva lett.", send())
    }

    @Test
    fun sendDisabledWhileEmptyAndUnknownEmailShowsNoUserError() {
        openForgotPassword()
        assertFalse(button.isEnabled)
        type("senki@example.com")
        assertTrue(button.isEnabled)
        assertEquals(ParomError.NoUserError.message, send())
        type("")
        assertFalse(button.isEnabled)
    }
}
