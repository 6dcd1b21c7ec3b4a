package hu.brivira.registration.steps

import android.net.Uri
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.entities.Gender
import hu.brivira.domain.usecases.ParomError
import hu.brivira.registration.steps.items.SelectableItem
import java.time.LocalDate
import kotlin.Pair

/**
 * Screen model for the multi-step registration flow; Wish, State and News are the type parameters
 * handed to BaseViewModel.
 */
class RegistrationViewModel :
    BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>() {

    /**
     * Results the view model reduces into State; each numbered step has its own success and
     * failure pair so each step's outcome stays separate.
     */
    sealed class Effect {
        object Loading : Effect()
        data class GenderSet(val gender: Gender) : Effect()
        data class SearchGenderSet(val gender: Gender) : Effect()

        /**
         * Only step 1 returns a session id, and it may be null; later steps carry no payload on
         * success.
         */
        data class SendRegData1Success(val sessionId: String?) : Effect()
        data class SendRegData1Failure(val error: ParomError) : Effect()

        object SendRegData2Success : Effect()
        data class SendRegData2Failure(val error: ParomError) : Effect()

        object SendRegData3Success : Effect()
        data class SendRegData3Failure(val error: ParomError) : Effect()


        object SendRegData4Success : Effect()
        data class SendRegData4Failure(val error: ParomError) : Effect()

        object SendRegData5Success : Effect()
        data class SendRegData5Failure(val error: ParomError) : Effect()

        object SendRegData6Success : Effect()
        data class SendRegData6Failure(val error: ParomError) : Effect()

        /**
         * Step 7 has no failure effect, so only success can be reduced for it.
         */
        object SendRegData7Success : Effect()
    }

    /**
     * Fields stay null until the user fills them in; option lists are not nullable.
     */
    data class State(
        val loading: Boolean,
        val newsLetterAccepted: Boolean,
        val privacyData: Boolean,
        val terms: Boolean,
        val gender: Gender?,
        val searchedGender: Gender?,
        val email: String?,
        val emailValid: Pair<Boolean, ParomError>,
        val gmailIssueRead: Boolean,
        val nickName: String?,
        val nickNameValid: Boolean,
        val birthDate: LocalDate?,
        val phoneNumber: String?,
        val prefix: String?,
        val continentList: List<Continent>?,
        val countryList: List<Country>?,
        val cityList: List<City>?,
        val continent: Continent?,
        val country: Country?,
        val city: City?,
        val image: Uri?,
        val imageValid: Boolean?,
        val introducation: String?,
        val familyState: String?,
        val familyOptions: List<SelectableItem>,
        val children: String?,
        val childOptions: List<SelectableItem>,
        val schoolState: String?,
        val schoolOptions: List<SelectableItem>,
        val jobState: String?,
        val jobOptions: List<SelectableItem>,
        val smoke: String?,
        val height: Pair<String, Int>?,
        val weight: Pair<String, Int>?,
        val bodyType: String?,
        val hairColor: String?,
        val smokeOptions: List<String>,
        val bodyTypeOptions: List<String>,
        val hairColorOptions: List<String>,
        val heightOptions: List<Pair<String, Int>>,
        val weightOptions: List<Pair<String, Int>>,
        val sessionId: String?,
        val nicknameChecked: Boolean
    )
}
