/*
 * Tests the home screen's side drawer. openDrawer clicks btnBack and settles, then asserts the
 * drawer is open. rows reads each visible row's texts joined by "|", and row and pick find a row
 * by its first text and click it. The tests cover picking an entry, the menu stored at login shown
 * as a tree with expandable groups, the header photo and the row icons. Signing out is tested both
 * when the server accepts the logout and when the session has already ended there.
 */
package hu.brivira.parom

import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import hu.brivira.parom.menu.MenuHeader
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SideMenuTest : AppTest() {

    /**
     * Getters resolve against the current activity on every read.
     */
    private val drawer: DrawerLayout get() = activity.findViewById(R.id.drawerLayout)
    private val slider: MaterialDrawerSliderView get() = activity.findViewById(R.id.navigationView)

    private fun openDrawer() {
        activity.findViewById<View>(R.id.btnBack).performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(slider))
    }

    /** The visible rows of the drawer, each as its texts joined by "|". */
    private fun rows(): List<String> {
        // Settling first lets expand and collapse changes finish, so the recycler's children are
        // the rows shown now.
        settle()
        return slider.recyclerView.children.map { texts(it).joinToString("|") }.toList()
    }

    /**
     * Throws if no visible row has this title as its first text.
     */
    private fun row(title: String): View = slider.recyclerView.children.first { texts(it).firstOrNull() == title }

    private fun pick(title: String) {
        row(title).performClick()
        settle()
    }

    private fun storedToken() =
        context.getSharedPreferences("parom", 0).getString("sessionTokenKey", null)

    @Test
    fun pickingAnEntryLoadsItsPageAndClosesTheDrawer() {
        loginToHome()
        openDrawer()
        pick("Keresés")
        // Picking loads the entry's page and closes the drawer.
        waitFor { loadedUrl() == "https://www.app-portal.example/kereses" }
        assertFalse(drawer.isDrawerOpen(slider))
    }

    @Test
    fun theDrawerListsTheStoredMenuAsATree() {
        loginToHome()
        openDrawer()
        // The first row is the header with the user's name, and the messages entry carries the
        // badge 2 from the stored menu.
        assertEquals(listOf("Anna", "Kezdőlap", "Keresés", "Üzenetek|2", "Kapcsolataim", "Előfizetésem", "Kijelentkezés"), rows())
        // The first adapter item is a MenuHeader holding the profile photo URL.
        val header = slider.itemAdapter.adapterItems[0] as MenuHeader
        assertEquals("https://www.app-portal.example/kepek/profil/1001.jpg", header.photo)
        val searchIcon = row("Keresés").findViewById<ImageView>(R.id.ivMenuItem)
        // The search row's icon must be created from ic_search.
        assertEquals(R.drawable.ic_search, shadowOf(searchIcon.drawable).createdFromResId)

        // Picking the header inserts its children right below it. After a child opens its page,
        // the drawer is reopened and picking the header again shows it collapsed.
        pick("Anna")
        assertEquals(listOf("Anna", "Adataim", "Fotóim", "Beállítások", "Kezdőlap"), rows().take(5))
        pick("Adataim")
        waitFor { loadedUrl() == "https://www.app-portal.example/profil/adataim" }
        openDrawer()
        pick("Anna")
        assertEquals(listOf("Anna", "Kezdőlap"), rows().take(2))

        pick("Üzenetek")
        // drop(3) skips the header, "Kezdőlap" and "Keresés". The messages group's two children
        // then sit between it and "Kapcsolataim".
        assertEquals(listOf("Üzenetek|2", "Beérkezett", "Elküldött", "Kapcsolataim"), rows().drop(3).take(4))
    }

    @Test
    fun signOutLogsOutClearsTheStoreAndLeavesHome() {
        loginToHome()
        openDrawer()
        // On success the app returns to landing and removes the stored token.
        pick("Kijelentkezés")
        waitForScreen("LandingFragment")
        assertNull(storedToken())
        // the home screen's back handling went with it: back on landing leaves the app
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedLogoutShowsItsErrorAndStaysHome() {
        loginToHome()
        // the session ends on the server (as when it expires)
        (URL(server.baseUrl() + "logout").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("X-USER-AUTH", storedToken())
            // A 200 confirms the direct logout took effect before the app tries its own with the
            // same token.
            assertEquals(200, responseCode)
        }
        openDrawer()
        pick("Kijelentkezés")
        // The failed logout shows this toast, and the screen stays on home.
        waitFor { ShadowToast.getTextOfLatestToast() == "Sikertelen kilépés" }
        assertEquals("HomeFragment", screen())
    }
}
