/*
 * Checks the home screen's WebView after loginToHome: the first page and its headers, which links
 * keep the auth headers, and back walking the history before finishing the activity. It also
 * covers the notification permission request and its refusal dialog, and the file chooser handing
 * a picked or cancelled result back to the page. URLs, headers and history are read from
 * Robolectric's WebView shadow, which records the last load call and a history that the test
 * itself pushes.
 */
package hu.brivira.parom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    /**
     * Base of each URL that, in these tests, is loaded with the auth headers.
     */
    private val portal = "https://www.app-portal.example"

    /**
     * The token saved by login; the X-USER-AUTH header must equal it.
     */
    private fun storedToken() =
        context.getSharedPreferences("parom", 0).getString("sessionTokenKey", null)

    @Test
    fun afterLoginHomeLoadsTheWelcomePageWithTheAuthHeaders() {
        loginToHome()
        // The first load comes after HomeFragment appears, so the test waits until a URL is
        // recorded.
        waitFor { loadedUrl() != null }
        assertEquals("$portal/udvozlo", loadedUrl())
        val headers = shadowOf(webView()).lastAdditionalHttpHeaders
        assertEquals(storedToken(), headers["X-USER-AUTH"])
        // Only the presence of the API key header is checked, not its value.
        assertTrue(headers.containsKey("X-API-KEY"))
    }

    @Test
    fun linksGetHeadersOnlyOnThePortalAndBackWalksTheHistoryThenCloses() {
        loginToHome()
        waitFor { loadedUrl() != null }
        val web = webView()
        val client = shadowOf(web).webViewClient
        // the page engine records each loaded page in its history
        shadowOf(web).pushEntryToHistory(loadedUrl())
        // Another host, plain http on the portal host, and a subdomain: the client takes each over
        // and loads it with no extra headers.
        for (other in listOf("https://example.org/x", "http://www.app-portal.example/kereses", "https://sub.app-portal.example/")) {
            assertTrue(client.shouldOverrideUrlLoading(web, other))
            assertEquals(other, loadedUrl())
            assertNull(shadowOf(web).lastAdditionalHttpHeaders)
        }
        // A path on the https portal itself is loaded with the stored token as X-USER-AUTH.
        assertTrue(client.shouldOverrideUrlLoading(web, "$portal/kereses"))
        shadowOf(web).pushEntryToHistory(loadedUrl())
        assertEquals(storedToken(), shadowOf(web).lastAdditionalHttpHeaders["X-USER-AUTH"])

        // History holds /udvozlo then /kereses, so the first back returns to /udvozlo and keeps
        // the activity. The second back has nothing left and finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("$portal/udvozlo", web.url)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileChooserHandsThePickedFileBackAndARefusedNotificationPermissionShowsTheDialog() {
        loginToHome()
        // Reaching home requests POST_NOTIFICATIONS. The test answers that recorded request with a
        // denial by calling onRequestPermissionsResult itself.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Engedély szükséges", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        var picked: Array<Uri>? = null
        val web = webView()
        // Returning true tells the page that the app handles the chooser. The app then starts an
        // ACTION_CHOOSER intent for result.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { picked = it }, null))
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val photo = Uri.parse("content://media/external/images/1")
        // The result goes back through the shadow, and the URI in its data reaches the page's
        // callback as a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(photo))
        waitFor { picked != null }
        assertEquals(listOf(photo), picked!!.toList())

        // a cancelled pick answers with null, so the page may ask again
        var answered = false
        // Each chooser call starts its own activity for result, so the cancel answers the second
        // started intent.
        assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, ValueCallback { answered = it == null }, null))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitFor { answered }
    }
}
