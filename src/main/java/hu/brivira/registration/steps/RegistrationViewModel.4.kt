package hu.brivira.registration.steps

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.entities.Gender
import hu.brivira.domain.usecases.ParomError
import hu.brivira.registration.steps.items.SelectableItem
import java.time.LocalDate

/**
 * Holds the registration wizard's inputs in one State; the Wish and News types bound to
 * BaseViewModel are declared elsewhere, while Action lists the steps this screen can request.
 */
class RegistrationViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
)  : BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>(application) {

    sealed class Action {
        data class SetGender(val gender: String) : Action()
        data class SetSearchedGender(val gender: String) : Action()
        data class SetEmail(val email: String) : Action()
        object GmailIssueRead : Action()
        data class ValidateEmail(val email: String) : Action()
        object ResetEmailValidation : Action()
        data class SetTerms(val isChecked: Boolean) : Action()
        data class SetNewsLetterAccepted(val isChecked: Boolean) : Action()
        object ShowNickName : Action()
        data class SetNickName(val nickName: String) : Action()
        data class ValidateNickName(val nickName: String) : Action()
        data class SetBirthDate(val birthDate: LocalDate) : Action()
        data class SetPhonePrefix(val phonePrefix: String) : Action()
        data class SetPhone(val phone: String) : Action()

        object GetContinentList : Action()
        /**
         * Country and city lists are fetched by the parent's numeric id, so the continent has to
         * be chosen before countries and the country before cities.
         */
        data class GetCountryList(val continentId: Int) : Action()
        data class GetCityList(val countryId: Int) : Action()

        data class SetContinent(val continent: Continent) : Action()
        data class SetCountry(val country: Country) : Action()
        data class SetCity(val city: City) : Action()

        object GetProfileTerms : Action()


        /**
         * A null Uri is allowed here, which lets a previously chosen profile image be cleared.
         */
        data class SetProfileImage(val image: Uri?) : Action()

        data class SetIntroduction(val indroducation: String) : Action()
        data class SetFamilyState(val familyState: String) : Action()
        data class SetChildren(val children: String) : Action()
        data class SetSchoolState(val schoolState: String) : Action()
        data class SetJobState(val jobState: String) : Action()
        data class SetSmoke(val smoke: String) : Action()
        /**
         * Height and weight travel as a label with its numeric value, matching the pairs held in
         * heightOptions and weightOptions.
         */
        data class SetHeight(val height: Pair<String,Int>) : Action()
        data class SetWeight(val weight: Pair<String,Int>) : Action()
        data class SetBodyType(val bodyType:String) : Action()
        data class SetHairColor(val hairColor:String) : Action()

        object GetProfile : Action()
        /**
         * The force flag is carried as data so a reload can be requested again even when the
         * screen already has data.
         */
        data class GetProfile2(val force:Boolean) : Action()
        object GetProfile3 : Action()
        object GetProfile4 : Action()
        object GetProfile5 : Action()
        object GetProfile6 : Action()

        /**
         * Each SendRegData action maps to one numbered wizard step; keep the numbering in step
         * with the matching GetProfile actions when adding or removing a step.
         */
        object SendRegData1 : Action()
        data class SendRegData2(val force:Boolean) : Action()
        object SendRegData3 : Action()
        object SendRegData4 : Action()
        object SendRegData5 : Action()
        object SendRegData6 : Action()
        object SendRegData7 : Action()

        object ResendEmail : Action()

    }

    /**
     * Every field has a default, so State() is a valid starting point before any step has run;
     * nullable fields mean "not yet chosen" rather than an empty value.
     */
    data class State(
        val loading: Boolean = false,
        val newsLetterAccepted: Boolean = false,
        val privacyData:Boolean = true,
        val terms: Boolean = false,
        val gender: Gender? = null,
        val searchedGender: Gender? = null,
        val email: String? = null,
        val emailValid: Pair<Boolean, ParomError?> = Pair(true, null),
        val gmailIssueRead: Boolean = false,
        val nickName: String? = null,
        val nickNameValid: Boolean = false,
        val birthDate: LocalDate? = null,
        val phoneNumber: String? = null,
        val prefix: String? = null,
        val continentList: List<Continent>? = null,
        val countryList: List<Country>? = null,
        val cityList: List<City>? = null,
        val continent: Continent? = null,
        val country: Country? = null,
        val city: City? = null,
        val image: Uri? = null,
        val imageValid: Boolean? = null,
        val introducation: String? = null,
        val familyState: String? = null,
        val familyOptions: List<SelectableItem> = mutableListOf(),
        val children: String? = null,
        val childOptions: List<SelectableItem> = mutableListOf(),
        val schoolState: String? = null,
        val schoolOptions: List<SelectableItem> = mutableListOf(),
        val jobState: String? = null,
        val jobOptions: List<SelectableItem> = mutableListOf(),
        val smoke: String? = null,
        val height: Pair<String, Int>? = null,
        val weight: Pair<String, Int>? = null,
        val bodyType: String? = null,
        val hairColor: String? = null,
        val smokeOptions: List<String> = mutableListOf(),
        val bodyTypeOptions: List<String> = mutableListOf(),
        val hairColorOptions: List<String> = mutableListOf(),
        val heightOptions: List<Pair<String, Int>> = mutableListOf(),
        val weightOptions: List<Pair<String, Int>> = mutableListOf(),
        val sessionId: String? = null,
        val nicknameChecked: Boolean = false
    )

}
