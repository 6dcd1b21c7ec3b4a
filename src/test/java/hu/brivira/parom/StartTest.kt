package hu.brivira.parom

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun withoutTokenSplashChecksVersionAndLandsOnLanding() {
        launch()
        waitForScreen("LandingFragment")
        assertEquals("LandingFragment", screen())
    }
}
