/*
 * Exercises the Firebase messaging service built by Robolectric. A message navigating to "/menu"
 * makes the app fetch the menu again without posting a notification. A message with another
 * navigation posts a notification, and its tap intent reopens MainActivity on that page. A new
 * token is saved in preferences and sent to the stub server, and the manifest declaration of the
 * service is checked through the package manager.
 */
package hu.brivira.parom

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.core.view.children
import com.google.firebase.messaging.RemoteMessage
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {

    /**
     * Built and created through Robolectric's service controller, so the service's onCreate runs
     * before the test calls it directly.
     */
    private fun service(): MyFirebaseMessagingService =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /**
     * Flattens the texts of each row the slider's recycler view currently shows.
     */
    private fun drawerTexts(): List<String> =
        activity.findViewById<MaterialDrawerSliderView>(R.id.navigationView).recyclerView.children
            .flatMap { texts(it) }.toList()

    @Test
    fun aMenuMessageRefreshesTheStoredMenuAndTheDrawerShowsIt() {
        loginToHome()
        // The server now holds a badge of 5 for this account; the drawer can only show it if the
        // message makes the app fetch the menu again.
        server.setMenuBadge("anna@example.com", "3", 5)
        service().onMessageReceived(RemoteMessage.Builder("app").addData("navigation", "/menu")
            .setNotification("Új üzenet", "Anna írt neked").build())
        // A menu message posts no notification at all.
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager::class.java)).size())
        // On home, the btnBack button opens the drawer.
        activity.findViewById<View>(R.id.btnBack).performClick()
        // the stored menu reaches the drawer through the menu watch on another thread
        waitFor { settle(); drawerTexts().dropWhile { it != "Üzenetek" }.take(2) == listOf("Üzenetek", "5") }
    }

    @Test
    fun aMessageWithNavigationPostsANotificationWhoseTapOpensThatPage() {
        loginToHome()
        service().onMessageReceived(RemoteMessage.Builder("app").addData("navigation", "/uzenetek/beerkezett")
            .setNotification("Új üzenet", "Anna írt neked").build())
        // single() also fails unless exactly one notification was posted.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Új üzenet", shadowOf(posted).contentTitle)
        assertEquals("Anna írt neked", shadowOf(posted).contentText)
        val tap: Intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // Starting MainActivity with the tap intent must make home load the message's path on the
        // portal.
        relaunch(tap)
        waitForScreen("HomeFragment")
        waitFor { loadedUrl() == "https://www.app-portal.example/uzenetek/beerkezett" }
    }

    @Test
    fun theServiceIsDeclaredAndANewTokenIsStoredAndSent() {
        // Lists this package's services that answer the messaging action; there must be exactly
        // one, and it must be this class.
        val declared = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        assertEquals(MyFirebaseMessagingService::class.java.name, declared.single().serviceInfo.name)
        service().onNewToken("push-token-1")
        assertEquals("push-token-1", context.getSharedPreferences("parom", 0).getString("pushToken", null))
        // The stub server records the token that the app sent.
        assertEquals("push-token-1", server.pushToken(null))
    }
}
