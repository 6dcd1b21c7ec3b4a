/*
 * Drives the login screen against the stub server. openLogin seeds one account and walks from
 * landing to LoginFragment. type sets a field and idles the main looper so the button's enabled
 * state is brought up to date. tryLogin clicks and waits for both a toast and the re-enabled
 * button. One test follows a successful login: OkHttp's logged request lines carry the email but
 * never the password, and the session, user and menu are saved in the "parom" preferences. The
 * other repeats wrong passwords until the lockout message, then follows the forgot-password link.
 */
package hu.brivira.login

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import hu.brivira.common.message
import hu.brivira.domain.usecases.ParomError
import hu.brivira.parom.AppTest
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * A getter, so each read looks the button up in the current fragment's view and never holds
     * one from an earlier screen.
     */
    private val button get() = view<TextView>(R.id.btnLogin)

    private fun openLogin() {
        server.addAccount("anna@example.com", "titok123", "Anna", false)
        launch()
        waitForScreen("LandingFragment")
        // This id comes from the registration module's R class, not the login module's
        // R.id.btnLogin that the button getter uses.
        view<TextView>(hu.brivira.registration.R.id.btnLogin).performClick()
        waitForScreen("LoginFragment")
    }

    private fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        // Idling runs the text-change work posted to the main looper before the test reads the
        // button's enabled state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks login (past the click throttle) and waits for a toast and the button back. */
    private fun tryLogin(): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Clearing the count means shownToastCount() > 0 can only come from this click's toast,
        // not one left by the previous attempt.
        ShadowToast.reset()
        button.performClick()
        // Waiting for the button as well as the toast makes sure the request has finished before
        // the next attempt starts.
        waitFor { ShadowToast.shownToastCount() > 0 && button.isEnabled }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun correctPairLogsInStoresSessionAndLandsOnHome() {
        openLogin()
        // The button stays disabled with both fields empty and with only the email, and turns on
        // once both hold text.
        assertFalse(button.isEnabled)
        type(R.id.etEmail, "anna@example.com")
        assertFalse(button.isEnabled)
        type(R.id.etPassword, "titok123")
        assertTrue(button.isEnabled)

        // the logged request lines (the URLs) never hold the password
        val requests = CopyOnWriteArrayList<String>()
        // A java.util.logging handler on OkHttp's client logger keeps only lines that start with
        // "--> ". The list is copy-on-write because publish may run on a network thread while the
        // test reads it.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { if (record.message.startsWith("--> ")) requests += record.message }
            override fun flush() = Unit
            override fun close() = Unit
        }
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(log)
        button.performClick()
        waitForScreen("HomeFragment")
        // Detached once home is shown, so requests from later tests are not collected.
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log)
        // The email appears percent-encoded in the query string, with "@" sent as "%40".
        assertTrue(requests.any { it.contains("/login?email=anna%40example.com") })
        assertTrue(requests.none { it.contains("titok123") })
        // A successful login stores a session token, a user record containing the name, and the
        // menu under these keys.
        val prefs = context.getSharedPreferences("parom", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("sessionTokenKey", null))
        assertTrue(prefs.getString("userKey", "")!!.contains("Anna"))
        assertNotNull(prefs.getString("menuKey", null))
    }

    @Test
    fun wrongPasswordShowsErrorUntilLockoutAndLinkOpensForgotPassword() {
        openLogin()
        type(R.id.etEmail, "anna@example.com")
        type(R.id.etPassword, "rossz")
        // Each of the first five wrong passwords gives the plain login error, the sixth gives the
        // lockout message, and the screen stays on login.
        repeat(5) { assertEquals(ParomError.LoginError.message, tryLogin()) }
        assertEquals(ParomError.TooManyLoginError.message, tryLogin())
        assertEquals("LoginFragment", screen())

        // Emptying the password disables the button again.
        type(R.id.etPassword, "")
        assertFalse(button.isEnabled)

        view<TextView>(R.id.btnForgotPsw).performClick()
        waitForScreen("ForgotPasswordFragment")
    }
}
