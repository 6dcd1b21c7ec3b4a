/*
 * Checks that the tracker starts with no foregrounds and no date, counts each addAppForeground,
 * and that setVIPDate puts the current time into the pair's second value.
 */
package hu.brivira.data

import hu.brivira.domain.Tracker
import hu.brivira.parom.AppTest
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackerTest : AppTest() {

    @Test
    fun countsForegroundsAndKeepsTheVipDate() {
        val tracker = hilt<Tracker>()
        assertEquals(0 to null, tracker.getAppForeground())
        tracker.addAppForeground()
        tracker.addAppForeground()
        tracker.setVIPDate()
        val (count, date) = tracker.getAppForeground()
        assertEquals(2, count)
        // Allows five seconds either way, as the stored time and now are read at different
        // moments.
        assertTrue(Duration.between(date, LocalDateTime.now()).abs().seconds < 5)
    }
}
