/*
 * Walks the data store through a session: empty defaults, then storing token, push token, user and
 * menu, reading them back, and finally logOut returning every value to its default.
 */
package hu.brivira.data

import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.entities.Menu
import hu.brivira.domain.entities.User
import hu.brivira.parom.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreRepositoryTest : AppTest() {

    @Test
    fun storesTokenUserAndMenuUntilLogout() = runBlocking {
        val store = hilt<DataStoreRepository>()
        // watchUser yields this user whenever none is stored, both before storing one and after
        // logOut.
        val placeholder = User(0, "Test user", "nincs", false)
        assertNull(store.getToken())
        assertEquals(placeholder, store.watchUser().first())
        // a watch collected again, as after a lifecycle restart, still sees later changes
        val menuWatch = store.watchMenu()
        assertEquals(emptyList<Menu>(), menuWatch.first())
        val user = User(7, "Anna", "https://x/7.jpg", true)
        val menu = listOf(Menu(1, "Kezdőlap", null, 0, "/udvozlo"), Menu(3, "Üzenetek", 2, 0, null))
        store.putToken("t1")
        store.putPushToken("p1")
        store.putUser(user)
        store.setMenu(menu)
        assertEquals("t1" to "p1", store.getToken() to store.getPushToken())
        assertEquals(user, store.watchUser().first())
        assertEquals(menu, menuWatch.first())
        store.logOut()
        // logOut clears the push token as well as the session token.
        assertEquals(null to null, store.getToken() to store.getPushToken())
        assertEquals(placeholder, store.watchUser().first())
        // A new watchMenu after logOut yields an empty list, not the earlier menu.
        assertEquals(emptyList<Menu>(), store.watchMenu().first())
    }
}
