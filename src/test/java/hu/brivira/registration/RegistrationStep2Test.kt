/*
 * Fills registration step 2 with nickname, default birth date, phone and a Budapest district,
 * checks the view model state, and expects step 3 to open.
 */
package hu.brivira.registration

import hu.brivira.parom.AppTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationStep2Test : AppTest() {

    @Test
    fun nicknameBirthDatePhoneAndPlaceSendStep2AndOpenStep3() {
        toStep2()
        type(R.id.etNickName, "Kalandor")
        click(R.id.etBirthDate)
        // Accepting the date picker unchanged takes its default, which the assertion below shows
        // is 40 years ago. That passes the 18-year check in ParomStubServer's step 2.
        pressOk()
        pick(R.id.etPrefix, "36 30")
        type(R.id.etPhoneNumber, "1234567")
        pick(R.id.etContinent, "Magyarország")
        pick(R.id.etState, "Budapest")
        pick(R.id.etCity, "Budapest II. kerület")
        with(vmState()) {
            assertEquals(LocalDate.now().minusYears(40), birthDate)
            assertEquals("36 30" to "1234567", prefix to phoneNumber)
            assertEquals("Budapest II. kerület", city!!.name)
        }
        click(R.id.btnNext)
        waitForScreen("RegistrationStep3Fragment")
    }
}
