/*
 * Runs a full registration to the finished screen, then checks its buttons. The mail button starts
 * an email app, or toasts no_email_app when none can be started. Resend adds a second outbox line,
 * or toasts an error while the server is stopped. Login accepts the mailed password, and exit
 * returns to landing.
 */
package hu.brivira.registration

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationFinishedTest : RegistrationFlowTest() {

    /**
     * Outbox lines read "to=<email> password=<pw>", so the text after "password=" on the last line
     * is the latest mailed password.
     */
    private fun mailedPassword() = outbox.readLines().last().substringAfter("password=")

    @Test
    fun finishedShowsEmailResendsAndLogsIn() {
        register()
        assertEquals(email, view<TextView>(R.id.tvEmail).text.toString())
        // Registration itself mails exactly once.
        assertEquals(1, outbox.readLines().size)

        click(R.id.btnEmail)
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_APP_EMAIL))

        click(R.id.btnResend)
        waitFor { ShadowToast.getTextOfLatestToast() == "Az emailt újra elküldtük!" }
        assertEquals("to=$email password=${mailedPassword()}", outbox.readLines()[1])

        click(R.id.btnLogin)
        waitForScreen("LoginFragment")
        view<TextView>(R.id.etEmail).text = email
        view<TextView>(R.id.etPassword).text = mailedPassword()
        click(R.id.btnLogin)
        waitForScreen("HomeFragment")
    }

    @Test
    fun finishedWithoutMailAppOrServerShowsErrorsAndExits() {
        register()
        // With activity checking on, starting an intent that no activity resolves fails, as when
        // there is no mail app.
        shadowOf(activity.application).checkActivities(true)
        click(R.id.btnEmail)
        assertEquals(context.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast())

        // With the server stopped, the resend request cannot succeed.
        server.stop()
        click(R.id.btnResend)
        waitFor { ShadowToast.getTextOfLatestToast() == "Hiba történt. Kérlek próbáld meg később." }

        click(R.id.btnExit)
        waitForScreen("LandingFragment")
    }
}
