/*
 * Drives registration step 1 under Robolectric through the RegistrationSteps helpers, then reads
 * the view model's state. One test gives consents and expects a new session and step 2. The other
 * feeds three bad addresses and expects each error while the screen stays.
 */
package hu.brivira.registration

import android.view.View
import hu.brivira.parom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationStep1Test : AppTest() {

    @Test
    fun gendersEmailAndConsentsSendStep1WithANewSessionAndOpenStep2() {
        toStep1()
        type(R.id.etEmail, "new@example.com")
        click(R.id.btnNext)
        // The first Next with a valid address opens the consent dialog instead of moving on. Step
        // 1 is sent only by a later Next, after terms are saved.
        val consent = dialog()
        consent.findViewById<View>(R.id.newsCheckbox).performClick()
        consent.findViewById<View>(R.id.aszfCheckbox).performClick()
        consent.findViewById<View>(R.id.btnSaveCheckbox).performClick()
        waitFor { !consent.isShowing }
        // The newsletter and terms boxes were ticked and the box behind privacyData was left
        // alone, so only those two flags are set.
        with(vmState()) { assertTrue(newsLetterAccepted && !privacyData && terms) }
        click(R.id.btnNext)
        waitForScreen("RegistrationStep2Fragment")
        assertTrue(vmState().sessionId!!.matches(Regex("[0-9a-f]{32}")))
    }

    @Test
    fun invalidCommaOrTakenEmailShowsItsErrorLineAndStays() {
        server.addAccount("taken@example.com", "secret", "Taken", false)
        toStep1()
        // Each address fails a different check in ParomStubServer.checkEmail: the pattern, the
        // comma test, and the account added above.
        for ((email, error) in listOf(
            "no-at-sign" to "Hibás e-mail cím!",
            "new@example,com" to "Vigyázz, pont helyett vesszőt írtál! Kérjük ellenőrizd!",
            "taken@example.com" to "Ezzel az email címmel már létezik adatlap!"
        )) {
            type(R.id.etEmail, email)
            // Typing a new address hides the previous error, so the line is empty before each
            // Next.
            assertEquals(null, errorLine(R.id.tvEmailError))
            click(R.id.btnNext)
            waitFor { errorLine(R.id.tvEmailError) == error }
        }
        assertEquals("RegistrationStep1Fragment", screen())
        // No consent dialog was saved, so terms stay false.
        assertFalse(vmState().terms)
    }
}
