package hu.brivira.registration.steps

import android.net.Uri
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import java.time.LocalDate

/**
 * Drives the registration screens through BaseViewModel, with Wish as the accepted input, State as
 * the screen state and News as one-off events; only Wish is declared here.
 */
class RegistrationViewModel :
    BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>() {

    // Messages the view model accepts, one data class for each kind of change a user can request.
    sealed class Wish {
        /**
         * Acceptance can be set to false as well as true.
         */
        data class SetTerms(val accepted: Boolean) : Wish()

        data class SetEmail(val email: String) : Wish()
        data class SetNickName(val nickName: String) : Wish()
        data class SetBirthDate(val birthDate: LocalDate) : Wish()
        data class SetPhoneNumber(val phoneNumber: String) : Wish()
        data class SetPhonePrefix(val prefix: String) : Wish()
        data class SetCountry(val country: Country) : Wish()
        data class SetContinent(val continent: Continent) : Wish()
        data class SetCity(val city: City) : Wish()

        /**
         * The image is nullable, so a null Uri is a valid request, presumably to leave the profile
         * picture unset.
         */
        data class SetProfileImage(val image: Uri?) : Wish()
        data class SetIntroduction(val indroducation: String) : Wish()

        data class SetFamilyState(val familyState: String) : Wish()
        data class SetChildren(val children: String) : Wish()
        data class SetSchoolState(val schoolState: String) : Wish()
        data class SetJobState(val jobState: String) : Wish()
        data class SetSmoke(val smoke: String) : Wish()
        /**
         * Height arrives as a String and Int pair; the code does not define what the String half
         * holds.
         */
        data class SetHeight(val height: Pair<String, Int>) : Wish()
        data class SetWeight(val weight: Pair<String, Int>) : Wish()


    }

}
