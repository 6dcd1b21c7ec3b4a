/*
 * Covers the splash screen's start paths and the landing screen. Without a token the app lands on
 * LandingFragment, and with a token stored by a direct login it goes to home. A minimum version of
 * 99 shows a force-update dialog whose positive button opens the store page. A 500 from a separate
 * local server still ends on landing. The last test opens each landing screen and comes back with
 * back, then checks that the link buttons start VIEW intents.
 */
package hu.brivira.parom

import android.content.Intent
import hu.brivira.registration.R as RegR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.Dialog
import android.content.DialogInterface
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun withoutTokenSplashChecksVersionAndLandsOnLanding() {
        launch()
        waitForScreen("LandingFragment")
    }

    @Test
    fun withStoredTokenSplashLandsOnHome() {
        server.addAccount("anna@example.com", "titok123", "Anna", false)
        // storeSession logs in directly at the server and saves the token, so the app starts
        // already logged in.
        storeSession("anna@example.com", "titok123")
        launch()
        waitForScreen("HomeFragment")
    }

    @Test
    fun outdatedAppShowsForceUpdateWhoseButtonOpensTheStore() {
        server.setMinVersion(99)
        launch()
        // The dialog is shown while the screen is still the splash, so start-up does not go on
        // past the version check.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("SplashFragment", screen())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=hu.brivira.parom", intent.dataString)
    }

    @Test
    fun aServerErrorOnTheVersionCheckGoesOnToTheLoginCheck() {
        // A JDK HttpServer on a free port answers every path with 500 and an error body. Pointing
        // parom.baseUrl at it replaces the stub server for this launch.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        failing.createContext("/") { exchange ->
            val body = """{"data":null,"error_info":"ERROR_INTERNAL_SERVER_ERROR"}""".toByteArray()
            exchange.sendResponseHeaders(500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        failing.start()
        System.setProperty("parom.baseUrl", "http://127.0.0.1:${failing.address.port}/api/")
        launch()
        waitForScreen("LandingFragment")
        // Stopped with no delay; AppTest's teardown still stops the stub server and clears the
        // property.
        failing.stop(0)
    }

    @Test
    fun landingOpensItsScreensAndLinks() {
        launch()
        for ((button, target) in listOf(
            RegR.id.btnRegister to "RegistrationStep1Fragment",
            RegR.id.btnLogin to "LoginFragment",
            RegR.id.btnPasswordReset to "ForgotPasswordFragment"
        )) {
            // Each round waits for landing again, since back from the target screen returns there.
            waitForScreen("LandingFragment")
            view<android.view.View>(button).performClick()
            waitForScreen(target)
            activity.onBackPressedDispatcher.onBackPressed()
        }
        waitForScreen("LandingFragment")
        for (link in listOf(RegR.id.btnSupport, RegR.id.btnTerms, RegR.id.btnPrivacyPolicy)) {
            view<android.view.View>(link).performClick()
            // One second of looper time lets the click's posted or delayed work run before the
            // started intent is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString!!.startsWith("http"))
        }
    }
}
