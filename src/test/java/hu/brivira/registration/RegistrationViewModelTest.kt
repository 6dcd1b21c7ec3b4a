/*
 * Checks registration view-model behaviour through the screens. It covers the once-only gmail typo
 * warning and the rule that terms must be saved before step 1 is sent. It covers how the continent
 * choice loads and clears the state and city lists. It also covers how a rejected nickname is
 * confirmed and sent again.
 */
package hu.brivira.registration

import android.view.View
import android.widget.TextView
import hu.brivira.parom.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton

@RunWith(RobolectricTestRunner::class)
class RegistrationViewModelTest : AppTest() {

    private val gmailWarning = "Nem írtad el véletlenül a gmail.com-ot? Kérjük ellenőrizd!"

    @Test
    fun gmailTypoWarnsOnceAndTermsMustBeAcceptedBeforeStep1IsSent() {
        toStep1()
        // gmial.com is in the server's typo list, so checking this address returns the gmail
        // warning.
        type(R.id.etEmail, "new@gmial.com")
        click(R.id.btnNext)
        waitFor { errorLine(R.id.tvEmailError) == gmailWarning }
        // Showing the warning marks it as read, so a later Next can go on.
        assertTrue(vmState().gmailIssueRead)
        // an edited address is checked afresh
        type(R.id.etEmail, "other@gmial.com")
        // Editing the address clears the read mark.
        assertFalse(vmState().gmailIssueRead)
        click(R.id.btnNext)
        waitFor { errorLine(R.id.tvEmailError) == gmailWarning }
        // the second press goes on, up to the terms: saving without them keeps step 1
        click(R.id.btnNext)
        val consent = dialog()
        // Only the box behind privacyData is ticked, so the dialog closes without terms and no
        // session exists yet.
        consent.findViewById<View>(R.id.trackCheckbox).performClick()
        consent.findViewById<View>(R.id.btnSaveCheckbox).performClick()
        waitFor { !consent.isShowing }
        with(vmState()) { assertTrue(privacyData && !terms && sessionId == null) }
        click(R.id.btnNext)
        val again = dialog()
        again.findViewById<View>(R.id.aszfCheckbox).performClick()
        again.findViewById<View>(R.id.btnSaveCheckbox).performClick()
        // Saving with the terms does not itself leave step 1; the next Next sends it.
        assertEquals("RegistrationStep1Fragment", screen())
        click(R.id.btnNext)
        waitForScreen("RegistrationStep2Fragment")
        // The edited address is the one sent, in spite of the warning.
        assertEquals("other@gmial.com", vmState().email)
    }

    @Test
    fun continentLoadsStatesOrCountriesAndTheChoiceLoadsCities() {
        toStep2()
        assertEquals(View.GONE, view<View>(R.id.etState).visibility)
        pick(R.id.etContinent, "Magyarország")
        // Magyarország fills a 20-entry list for the state field, and cities stay unset until a
        // state is picked.
        with(vmState()) { assertEquals(20, countryList!!.size); assertNull(cityList) }
        pick(R.id.etState, "Budapest")
        with(vmState()) { assertTrue(cityList!!.isNotEmpty() && cityList!!.all { it.name.startsWith("Budapest ") && it.name.endsWith("kerület") }) }
        // The city field's hint follows the choice: Kerület for Budapest.
        assertEquals("Kerület", view<TextView>(R.id.etCity).hint.toString())
        pick(R.id.etCity, "Budapest I. kerület")
        // another continent drops the country, the city and their lists
        pick(R.id.etContinent, "Európa")
        with(vmState()) {
            assertEquals("Európa", continent!!.name)
            assertTrue(country == null && city == null && cityList == null)
            assertTrue(countryList!!.any { it.name == "Ausztria" })
        }
        // For Európa the state field lists countries and its hint becomes Ország.
        assertEquals("Ország", view<TextView>(R.id.etState).hint.toString())
        pick(R.id.etState, "Ausztria")
        // The chosen country's own name is not among its cities.
        with(vmState()) { assertTrue(cityList!!.isNotEmpty() && cityList!!.none { it.name == "Ausztria" }) }
        // other continents have neither states nor cities
        pick(R.id.etContinent, "Afrika")
        assertEquals(View.GONE, view<View>(R.id.etState).visibility)
        assertEquals(View.GONE, view<View>(R.id.etCity).visibility)
    }

    @Test
    fun rejectedNicknameAsksAndTheDialogsOkSendsAgainWithForce() {
        // The existing nickname differs only in case. ParomStubServer.checkName ignores case, so
        // the typed name counts as taken.
        server.addAccount("old@example.com", "secret", "Kalandor", false)
        toStep2()
        type(R.id.etNickName, "kalandor")
        click(R.id.etBirthDate)
        pressOk()
        // Afrika needs no state or city, so name, birth date and continent complete the form.
        pick(R.id.etContinent, "Afrika")
        click(R.id.btnNext)
        val ask = dialog()
        // While the question is open, the name error line shows.
        assertEquals(View.VISIBLE, view<View>(R.id.tvNameError).visibility)
        (ask as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        later()
        // The negative button only closes the question and keeps step 2.
        assertFalse(ask.isShowing)
        assertEquals("RegistrationStep2Fragment", screen())
        click(R.id.btnNext)
        // This time the question's OK sends again. The server's step 2 checks the birth date but
        // not the name, so it passes.
        pressOk()
        waitForScreen("RegistrationStep3Fragment")
        // The name is kept as typed, in lower case.
        assertEquals("kalandor", vmState().nickName)
    }
}
