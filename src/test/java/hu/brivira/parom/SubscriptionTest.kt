/*
 * Pins when a foreground of home opens the subscription page instead of the welcome page. reopen
 * relaunches MainActivity and returns the loaded path without the portal prefix. setForegrounds
 * writes the "foreground" count and the "foregroundDate" epoch seconds, or 0 for no date, straight
 * into preferences.
 */
package hu.brivira.parom

import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : AppTest() {

    private val prefs get() = context.getSharedPreferences("parom", 0)

    /** Leaves the app and opens it again (one more foreground); returns the page home opens. */
    private fun reopen(): String? {
        relaunch()
        waitForScreen("HomeFragment")
        waitFor { loadedUrl() != null }
        return loadedUrl()!!.removePrefix("https://www.app-portal.example")
    }

    private fun setForegrounds(count: Int, vipDateHoursAgo: Long?) {
        prefs.edit().putInt("foreground", count)
            .putLong("foregroundDate", vipDateHoursAgo?.let { LocalDateTime.now().minusHours(it).toEpochSecond(ZoneOffset.UTC) } ?: 0)
            .commit()
    }

    @Test
    fun theSecondForegroundOfANonVipUserOpensTheSubscriptionPage() {
        loginToHome()
        waitFor { loadedUrl() != null }
        assertEquals("https://www.app-portal.example/udvozlo", loadedUrl())
        assertEquals(0L, prefs.getLong("foregroundDate", 0))
        // Right after login the date is 0. The first reopen stays on /udvozlo; the second opens
        // /elofizetesem and leaves a count of 2 and a stored date. The third is /udvozlo again.
        assertEquals("/udvozlo", reopen())
        assertEquals("/elofizetesem", reopen())
        assertEquals(2, prefs.getInt("foreground", 0))
        assertNotEquals(0L, prefs.getLong("foregroundDate", 0))
        assertEquals("/udvozlo", reopen())
    }

    @Test
    fun theCountAndThe48HoursDecide() {
        loginToHome()
        // With a count of 11, a date 10 or 47 hours old keeps /udvozlo, while 49 hours opens
        // /elofizetesem. Without a date, 12 stays on /udvozlo and 161 opens /elofizetesem.
        setForegrounds(11, 10)
        assertEquals("/udvozlo", reopen())
        setForegrounds(11, 47)
        assertEquals("/udvozlo", reopen())
        setForegrounds(11, 49)
        assertEquals("/elofizetesem", reopen())
        setForegrounds(12, null)
        assertEquals("/udvozlo", reopen())
        setForegrounds(161, null)
        assertEquals("/elofizetesem", reopen())
    }

    @Test
    fun aVipUserAlwaysGetsTheWelcomePage() {
        loginToHome(vip = true)
        // Count 1 and no date are the same values the first test had before its reopen onto
        // /elofizetesem, yet a VIP account still gets /udvozlo.
        setForegrounds(1, null)
        assertEquals("/udvozlo", reopen())
    }
}
