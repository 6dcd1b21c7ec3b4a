package hu.brivira.registration.steps

import android.net.Uri
import dagger.hilt.android.lifecycle.HiltViewModel
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.entities.Gender
import hu.brivira.domain.usecases.ParomError
import hu.brivira.registration.steps.items.SelectableItem
import java.time.LocalDate
import javax.inject.Inject

/**
 * Bundles the registration steps (email, nickname, birth date, location, profile image, account
 * creation) behind one view model, so all steps read and write the same State.
 */
@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val createRegistrationSessionUseCase: CreateRegistrationSessionUseCase,
    private val emailValidatorUseCase: EmailValidatorUseCase,
    private val emailValidationUseCase: EmailValidationUseCase,
    private val removeReadyEmailsFromSessionUseCase: RemoveReadyEmailsFromSessionUseCase,
    private val nickNameValidatorUseCase: NickNameValidatorUseCase,
    private val nickNameValidationUseCase: NickNameValidationUseCase,
    private val profileImageValidatorUseCase: ProfileImageValidatorUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val userAuthUseCase: UserAuthUseCase,
    private val apiParomThumbnailsUseCase: ApiParomThumbnailsUseCase,
    private val getContinentListWithCachingUseCase: GetContinentListWithCachingUseCase,
    private val getCountryListWithCachingUseCase: GetCountryListWithCachingUseCase,
    private val getCityListWithCachingUseCase: GetCityListWithCachingUseCase,
    private val searchContinentUseCase: SearchContinentUseCase,
    private val searchCountryUseCase: SearchCountryUseCase,
    private val searchCityUseCase: SearchCityUseCase,
) : BaseViewModel<Wish, State, News>() {

    /**
     * Single immutable screen state for every registration step; each change replaces the whole
     * State. The option lists default to the companion lists, so a fresh State is ready to render
     * without loading.
     */
    data class State(
        val loading: Boolean = false,
        //first upper part
        val newsLetterAccepted: Boolean = false,
        val privacyData: Boolean = false,
        val terms: Boolean = false,
        val gender: Gender? = null,
        val searchedGender: Gender? = null,
        //email section
        val email: String? = null,
        val emailValid: Pair<Boolean, ParomError?> = Pair(true, null), //regisztráció-közi state
        val gmailIssueRead: Boolean = false,
        //nickName
        val nickName: String? = null,
        val nickNameValid: Boolean = true,
        //age section
        val birthDate: LocalDate? = null,
        //location section
        val phoneNumber: String? = null,
        val prefix: String? = null,
        val continentList: List<Continent>? = null,
        val countryList: List<Country>? = null,
        val cityList: List<City>? = null,
        val continent: Continent? = null,
        val country: Country? = null,
        val city: City? = null,
        //personal info
        val image: Uri? = null,
        val imageValid: Boolean? = null,
        val introducation: String? = null,
        val familyState: String? = null,
        val familyOptions: List<SelectableItem> = familyList,
        val children: String? = null,
        val childOptions: List<SelectableItem> = childList,
        val schoolState: String? = null,
        val schoolOptions: List<SelectableItem> = schoolList,
        val jobState: String? = null,
        val jobOptions: List<SelectableItem> = jobList,
        val smoke: String? = null,
        val height: Pair<String, Int>? = null,
        val weight: Pair<String, Int>? = null,
        val bodyType: String? = null,
        val hairColor: String? = null,
        val smokeOptions: List<String> = smokeList,
        val bodyTypeOptions: List<String> = bodyTypeList,
        val hairColorOptions: List<String> = hairColorList,
        val heightOptions: List<Pair<String, Int>> = heightList,
        val weightOptions: List<Pair<String, Int>> = weightList,
        val sessionId: String? = null,
        val nicknameChecked: Boolean = false,
    ) {
    }

    /**
     * Fixed option sets shared by every State instance; the user-facing labels are Hungarian and
     * are shown as they stand, so editing a string changes what is displayed and stored.
     */
    companion object {
        private val smokeList = listOf(
            "nem",
            "épp leszokóban",
            "keveset",
            "rendszeresen dohányzom"
        )
        /**
         * Order here is the order the body type choices are listed in.
         */
        private val bodyTypeList =
            listOf("sovány", "vékony", "átlagos", "sportos", "testes", "duci")

        /**
         * Each option pairs its display label with the numeric value, e.g. 140 becomes ("140cm",
         * 140); the range is inclusive, giving 81 entries from 140 to 220.
         */
        private val heightList = (140..220).map { "${it}cm" to it }
        /**
         * Same shape as the height options: 40 becomes ("40kg", 40), inclusive up to 120, giving
         * 81 entries.
         */
        private val weightList = (40..120).map { "${it}kg" to it }

    }
}
