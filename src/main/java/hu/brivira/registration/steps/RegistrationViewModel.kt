/*
 * Runs a multi-step registration wizard as a model-view-intent view model: user wishes become
 * actions, each action becomes a flow of effects, and a reducer folds every effect into one
 * immutable State. A post-processor turns some effects into follow-up actions, which is how
 * choosing a continent loads its countries and choosing a country loads its cities. A news
 * publisher turns other effects into one-off News events for the screen, such as moving forward,
 * showing an error or showing the terms popup. All steps share that single State, and the send
 * steps read it as it stood when their action was handled. Location choices must come in the order
 * continent, country, city, because each lookup is keyed by the id of the level above.
 */
package hu.brivira.registration.steps

import android.net.Uri
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.feature.BaseFeature
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.entities.Gender
import hu.brivira.domain.usecases.CheckEmailUseCase
import hu.brivira.domain.usecases.CheckNameUseCase
import hu.brivira.domain.usecases.GetCitiesByCountryUseCase
import hu.brivira.domain.usecases.GetContinentListUseCase
import hu.brivira.domain.usecases.GetStatesOrCountriesUseCase
import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.ResendEmailUseCase
import hu.brivira.domain.usecases.SendRegData1UseCase
import hu.brivira.domain.usecases.SendRegData2UseCase
import hu.brivira.domain.usecases.SendRegData3UseCase
import hu.brivira.domain.usecases.SendRegData4UseCase
import hu.brivira.domain.usecases.SendRegData5UseCase
import hu.brivira.domain.usecases.SendRegData6UseCase
import hu.brivira.domain.usecases.SendRegData7UseCase
import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.registration.steps.items.SelectableItem
import kotlinx.coroutines.flow.flow
import java.time.LocalDate
import javax.inject.Inject

/**
 * Gets all thirteen use cases by constructor injection: seven numbered send steps, the email
 * resend, three location lookups and the email and name checks. Only the three lookups are called
 * directly inside this class. The send and resend steps are handed this view model as an argument
 * instead, which is why the use cases are public properties rather than private ones.
 */
class RegistrationViewModel @Inject constructor(
    val sendRegData1UseCase: SendRegData1UseCase,
    val sendRegData2UseCase: SendRegData2UseCase,
    val sendRegData3UseCase: SendRegData3UseCase,
    val sendRegData4UseCase: SendRegData4UseCase,
    val sendRegData5UseCase: SendRegData5UseCase,
    val sendRegData6UseCase: SendRegData6UseCase,
    val sendRegData7UseCase: SendRegData7UseCase,
    val resendEmailUseCase: ResendEmailUseCase,
    val getContinentListUseCase: GetContinentListUseCase,
    val getCitiesByCountryUseCase: GetCitiesByCountryUseCase,
    val getStatesOrCountriesUseCase: GetStatesOrCountriesUseCase,
    val checkEmailUseCase: CheckEmailUseCase,
    val checkNameUseCase: CheckNameUseCase
) : BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>() {
    /**
     * Option lists shared by every instance; State takes them as defaults, so a new State has its
     * choices filled in without any loading.
     */
    companion object {
        /**
         * Family-status choices wrapped in SelectableItem; State.familyOptions defaults to this
         * list, while the chosen value travels separately as a plain String through
         * SetFamilyState.
         */
        private val familyList = listOf(
            SelectableItem("hajadon"),
            SelectableItem("elvált"),
            SelectableItem("külön él házastársától"),
            SelectableItem("házas"),
            SelectableItem("özvegy")
        )

        /**
         * Default for State.childOptions; the pick is stored as a String in State.children.
         */
        private val childList = listOf(
            SelectableItem("még nincsenek"),
            SelectableItem("nem szeretnék"),
            SelectableItem("alig várom hogy legyenek"),
            SelectableItem("1 gyerek él velem"),
            SelectableItem("2 gyerek él velem"),
            SelectableItem("több mint 3 gyerek él velem"),
            SelectableItem("van(nak) de nem velem él(nek)")
        )

        /**
         * Default for State.schoolOptions; the pick goes to State.schoolState.
         */
        private val schoolList = listOf(
            SelectableItem("nem jártam"),
            SelectableItem("általános iskola"),
            SelectableItem("alig várom hogy legyenek"),
            SelectableItem("szakmunkásképző"),
            SelectableItem("érettségi"),
            SelectableItem("főiskola"),
            SelectableItem("egyetem"),
            SelectableItem("posztgraduális")
        )

        /**
         * Default for State.jobOptions; the pick goes to State.jobState.
         */
        private val jobList = listOf(
            SelectableItem("fizikai"),
            SelectableItem("szellemi szabadfoglalkozású"),
            SelectableItem("vállalkozó"),
            SelectableItem("alkalmazott"),
            SelectableItem("vezető beosztású"),
            SelectableItem("irodai"),
            SelectableItem("kereskedelemi"),
            SelectableItem("tanuló/hallgató"),
            SelectableItem("nyugdíjas")
        )

        /**
         * Held as plain strings rather than SelectableItem, like the body type and hair color
         * lists; default for State.smokeOptions.
         */
        private val smokeList = listOf(
            "nem",
            "épp leszokóban",
            "keveset",
            "rendszeresen dohányzom"
        )

        /**
         * Default for State.bodyTypeOptions; the pick goes to State.bodyType.
         */
        private val bodyTypeList = listOf(
            "sovány",
            "vékony",
            "átlagos",
            "sportos",
            "testes",
            "duci"
        )
        /**
         * Default for State.hairColorOptions; the pick goes to State.hairColor.
         */
        private val hairColorList = listOf(
            "szőke",
            "fekete",
            "világosbarna / szőkésbarna",
            "középbarna",
            "sötétbarna",
            "vörös",
            "nincs / alig van",
            "egyéb"
        )

        // Height choices 140..220 cm and weight choices 40..200 kg, labelled for display
        private val heightList = (140..220).map { Pair("$it cm", it) }
        /**
         * Both ranges are inclusive, so heights give 81 entries starting with Pair("140 cm", 140)
         * and weights give 161 entries ending with Pair("200 kg", 200); the selected pair is
         * stored whole in State.height or State.weight.
         */
        private val weightList = (40..200).map { Pair("$it kg", it) }
    }

    /**
     * Messages the view model accepts, one data class for each kind of change a user can request;
     * each maps one to one onto the action of the same name.
     */
    sealed class Wish {
        /**
         * The actor hands this to FeatureEmitGenderSet, and the reducer stores the gender from the
         * resulting GenderSet.
         */
        data class SetGender(val gender: Gender) : Wish()
        /**
         * Passes straight through to SearchGenderSet and then to State.searchedGender.
         */
        data class SetSearchedGender(val gender: Gender) : Wish()
        /**
         * The three consent flags are stored independently; TermsNotAccepted reports which of them
         * are already on, by position.
         */
        data class SetNewsLetter(val accepted: Boolean) : Wish()
        data class SetPrivacyData(val accepted: Boolean) : Wish()
        data class SetTerms(val accepted: Boolean) : Wish()

        /**
         * Each new address resets the shown validity to Pair(true, null) in the reducer, so an
         * earlier error does not survive a change of text.
         */
        data class SetEmail(val email: String) : Wish()
        /**
         * The reducer stores the name from NickNameSet and sets nickNameValid back to true.
         */
        data class SetNickName(val nickName: String) : Wish()
        data class SetBirthDate(val birthDate: LocalDate) : Wish()
        data class SetPhoneNumber(val phoneNumber: String) : Wish()
        data class SetPhonePrefix(val prefix: String) : Wish()
        /**
         * Choosing a country clears the city and the city list, then the post-processor asks for
         * the cities of the new country.
         */
        data class SetCountry(val country: Country) : Wish()
        /**
         * Choosing a continent clears the country, the city and both of their lists, then the
         * post-processor asks for the countries of the new continent.
         */
        data class SetContinent(val continent: Continent) : Wish()
        data class SetCity(val city: City) : Wish()

        /**
         * Nullable, so a null image clears State.image; either way imageValid goes back to null.
         */
        data class SetProfileImage(val image: Uri?) : Wish()
        /**
         * The property name is used as it stands all the way through Action, Effect and
         * State.introducation.
         */
        data class SetIntroduction(val indroducation: String) : Wish()

        data class SetFamilyState(val familyState: String) : Wish()
        data class SetChildren(val children: String) : Wish()
        data class SetSchoolState(val schoolState: String) : Wish()
        data class SetJobState(val jobState: String) : Wish()
        data class SetSmoke(val smoke: String) : Wish()
        /**
         * Height arrives as a String and Int pair: the display label and the number sent.
         */
        data class SetHeight(val height: Pair<String, Int>) : Wish()
        /**
         * Same label and number pair as SetHeight, taken from the weight options.
         */
        data class SetWeight(val weight: Pair<String, Int>) : Wish()

        data class SetBodyType(val bodyType: String) : Wish()

        data class SetHairColor(val hairColor: String) :
            Wish()

        /**
         * Step one's success carries a session id that the reducer stores in State.sessionId.
         */
        object SendRegData1 : Wish()
        /**
         * The only send wish that carries a value; force travels unchanged into the step-two
         * action and on to its helper.
         */
        data  class SendRegData2(val force: Boolean) : Wish()
        object SendRegData4 : Wish()
        object SendRegData5 : Wish()
        object SendRegData6 : Wish()
        object SendRegData7 : Wish()
        /**
         * Resends to the email held in the state when the action is handled.
         */
        object ResendEmail : Wish()
    }

    /**
     * Internal commands that the actor turns into effect flows. Most mirror a Wish of the same
     * name, but GetCountries and GetCities are produced by the post-processor, and
     * GetContinentList and SendRegData3 have no Wish of that name.
     */
    sealed class Action {
        data class SetGender(val gender: Gender) : Action()
        data class SetSearchedGender(
            val gender: Gender
        ) : Action()
        data class SetNewsLetter(
            val accepted: Boolean
        ) : Action()

        data class SetPrivacyData(
            val accepted: Boolean
        ) : Action()

        data class SetTerms(
            val accepted: Boolean
        ) : Action()

        data class SetEmail(
            val email: String
        ) : Action()

        data class SetNickName(
            val nickName: String
        ) : Action()

        data class SetBirthDate(
            val birthDate: LocalDate ) : Action()

        data class SetPhoneNumber(
            val phoneNumber: String ) : Action()

        data class SetPhonePrefix(
            val prefix: String ) : Action()

        data class SetCountry(
            val country: Country ) : Action()

        data class SetContinent(
            val continent: Continent ) : Action()

        data class SetCity(
            val city: City ) : Action()

        /**
         * The lookups form a chain: countries are asked for by continent, and cities by country.
         * Country and city lists are fetched by the parent's numeric id, so the continent has to
         * be chosen before countries and the country before cities.
         */
        object GetContinentList : Action()
        /**
         * The post-processor fills this from the chosen continent's countryId, e.g. ContinentSet
         * for a continent with countryId 3 gives GetCountries(3), then CountryListSet or
         * CountryListFailed.
         */
        data class GetCountries(val continentId: Int) : Action()

        /**
         * Built by the post-processor from the chosen country's id after CountrySet.
         */
        data class GetCities(val countryId: Int) : Action()

        data class SetProfileImage(val image: Uri?) : Action()

        data class SetIntroduction(val indroducation: String) : Action()
        data class SetFamilyState(val familyState: String) : Action()
        data class SetChildren(val children: String) : Action()
        data class SetSchoolState(val schoolState: String) : Action()
        data class SetJobState(val jobState: String) : Action()
        data class SetSmoke(val smoke: String) : Action()
        /**
         * Carries the display label together with the number, so the screen can show the exact
         * option chosen.
         */
        data class SetHeight(val height: Pair<String,Int>) : Action()
        data class SetWeight(val weight: Pair<String,Int>) : Action()
        data class SetBodyType(val bodyType:String) : Action()
        data class SetHairColor(val hairColor:String) : Action()

        /**
         * Each SendRegData action maps to one numbered wizard step.
         */
        object SendRegData1 : Action()
        /**
         * Forwarded together with oldState and this view model to emitSendRegData2Effects.
         */
        data class SendRegData2(val force:Boolean) : Action()
        object SendRegData3 : Action()
        object SendRegData4 : Action()
        object SendRegData5 : Action()
        object SendRegData6 : Action()
        object SendRegData7 : Action()

        /**
         * Handled by resendEmail with oldState, so it reads the address already in the state.
         */
        object ResendEmail : Action()

    }

    /**
     * Results the view model reduces into State; each numbered step has its own success and
     * failure pair so each step's outcome stays separate. Unlike News, they are not shown to the
     * view.
     */
    sealed class Effect {
        /**
         * The reducer only switches loading on here; it is switched off again by every send result
         * and by EmailNotValid, NameNotValid and TermsNotAccepted.
         */
        object Loading : Effect()
        data class GenderSet(val gender: Gender) : Effect()
        data class SearchGenderSet(val gender: Gender) : Effect()

        /**
         * Nullable, and copied into State.sessionId as received; this is the only effect in the
         * reducer that writes the session id.
         */
        data class SendRegData1Success(val sessionId: String?) : Effect()
        /**
         * Clears loading and is published as ShowError; the form values stay as they were, so the
         * step can be retried.
         */
        data class SendRegData1Failure(val error: ParomError) : Effect()

        /**
         * Steps two to seven succeed without data; each only clears loading and is published as
         * NavigateForward.
         */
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

        object SendRegData7Success : Effect()
        data class SendRegData7Failure(val error:ParomError):Effect()

        // Results of the registration steps: values being set, validation failures
        // and list loading outcomes.
        data class EmailSet(val email: String):Effect()
        /**
         * Sets emailValid to Pair(false, error), and gmailIssueRead becomes true only for
         * GmailError. A later EmailSet with the same address keeps that flag, while a different
         * address clears it: with "a@x" flagged, EmailSet("a@x") leaves it true and
         * EmailSet("b@x") sets it false. No News is published for this effect.
         */
        data class EmailNotValid(val error: ParomError):Effect()
        /**
         * Reduced to nickNameValid = false with loading cleared, and also published as
         * News.NameNotValid.
         */
        object NameNotValid:Effect()
        data class NewsLetterSet(val accepted:Boolean):Effect()
        data class PrivacyDataSet(val accepted:Boolean):Effect()
        data class TermsSet(val accepted:Boolean):Effect()
        /**
         * selectedList holds the positions of the consents already accepted (0 newsletter, 1
         * privacy, 2 terms).
         */
        data class TermsNotAccepted(val selectedList:List<Int>):Effect()
        /**
         * Sets nickNameValid back to true, so a failed name check is forgotten once the name
         * changes.
         */
        data class NickNameSet(val nickname:String):Effect()
        data class BirthDataSet(val birthDate:LocalDate):Effect()
        data class PhoneNumberSet(val phoneNumber:String):Effect()
        data class PhonePrefixSet(val prefix:String):Effect()
        data class CountrySet(val country:Country):Effect()
        data class ContinentSet(val continent:Continent):Effect()
        data class CitySet(val city:City):Effect()
        /**
         * Each list load has a set and a failed pair; a failure leaves the state unchanged and is
         * only shown as an error.
         */
        data class ContinentListSet(val continentList:List<Continent>):Effect()
        data class ContinentListFailed(val paromError: ParomError):Effect()
        data class CountryListSet(val countryList:List<Country>):Effect()
        data class CountryListFailed(val paromError: ParomError):Effect()

        /**
         * Unlike the continent and country results this list is nullable, and a null result sets
         * State.cityList to null.
         */
        data class CityListSet(val cityList: List<City>?) : Effect()
        data class CityListFailed(val paromError: ParomError) : Effect()
        data class ImageSet(val image: Uri?) : Effect()
        /**
         * Keeps the image but sets imageValid to false; ImageSet resets it to null, so false is
         * the only value the reducer ever writes here.
         */
        object InvalidImage : Effect()
        data class FamilyStateSet(val familyState: String) : Effect()
        data class ChildrenSet(val children: String) : Effect()
        data class SchoolStateSet(val schoolState: String) : Effect()
        data class JobStateSet(val jobState: String) : Effect()
        data class IntroductionSet(val indroducation: String) : Effect()
        data class SmokeSet (val smoke : String) : Effect()
        data class HeightSet(val height: Pair<String, Int>) : Effect()
        data class WeightSet(val weight: Pair<String, Int>) : Effect()
        data class BodyTypeSet(val bodyType: String) : Effect()
        data class HairColorSet(val hairColor: String) : Effect()

        /**
         * Leaves the state untouched; its only visible result is News.ResendEmailSuccess.
         */
        object ResendEmailSuccess : Effect()

        data class ResendEmailFailure(val paromError: ParomError) : Effect()
    }

    /**
     * Single immutable screen state for every registration step; each change replaces the whole
     * State. Every field has a default, so State() is a valid starting point before any step has
     * run; nullable fields mean "not yet chosen" rather than an empty value. The option lists
     * default to the companion lists, so a fresh State is ready to render without loading.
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
    )

    /**
     * One-off events for the view, produced by the news publisher from effects; any effect not
     * listed there yields no news.
     */
    sealed class News {
        // Published for every failed send step, every failed list load and a failed resend, but
        // not for EmailNotValid.
        data class ShowError(val error: ParomError) : News()
        // Published for a success from any of the seven send steps.
        object NavigateForward : News()
        // Passes on the positions of the consents already accepted, taken from TermsNotAccepted.
        data class ShowTermsPopup(val selectedList: List<Int>) : News()
        // Published only for a successful email resend.
        object ResendEmailSuccess : News()

        // Published together with the reducer setting nickNameValid to false.
        object NameNotValid : News()
    }

    /**
     * The feature is built once for this view model. Wishes become actions, actions become flows
     * of effects, and effects are folded into the state. The post-processor chains the list
     * lookups, and the news publisher turns outcomes into one-off events.
     */
    override val feature: BaseFeature<Wish, Action, Effect, State, News> = run {
        // Every registration starts from a default State; it fills in only through the reducer
        // below.
        val initialState = State()
        // The arguments are positional, so their order matters: initial state, start flow,
        // wish-to-action mapper, actor, reducer, post-processor and news publisher.
        BaseFeature<Wish, Action, Effect, State, News>(
            initialState,
            FeatureStartFlow,
            FeatureWishToAction,
            { oldState, action ->
                when (action) {
                    is Action.SetGender -> flow { FeatureEmitGenderSet(action)(this) }
                    is Action.SetSearchedGender -> flow { emit(Effect.SearchGenderSet(action.gender)) }
                    is Action.SendRegData1 -> flow { emitSendRegData1Effects(oldState, this@RegistrationViewModel) }
                    is Action.SetNewsLetter -> flow { newsLetterSet(action) }
                    is Action.SetPrivacyData -> flow { privacyDataSet(action) }
                    is Action.SetTerms -> flow { termsSet(action) }
                    is Action.SetEmail -> flow { emailSet(action) }
                    is Action.SetBirthDate -> flow { birthDataSet(action) }
                    is Action.SetCity -> flow { citySet(action) }
                    is Action.SetCountry -> flow { FeatureEmitCountrySet(action)(this) }
                    is Action.SetNickName -> flow { FeatureEmitNickNameSet(action)(this) }
                    is Action.SetPhoneNumber -> flow { FeatureEmitPhoneNumberSet(action)(this) }
                    is Action.SetPhonePrefix -> flow { FeatureEmitPhonePrefixSet(action)(this) }
                    is Action.SetContinent -> flow { emit(Effect.ContinentSet(action.continent)) }
                    // Calls the use case with Unit; success stores the continents, failure leaves
                    // the state as it is and becomes a ShowError.
                    Action.GetContinentList -> flow {
                        when (val result = getContinentListUseCase(Unit)) {
                            is UseCaseResult.Success -> emit(Effect.ContinentListSet(result.data))
                            is UseCaseResult.Failure -> emit(Effect.ContinentListFailed(result.error))
                        }
                    }
                    is Action.GetCountries -> flow {
                        // The continent id goes to the use case unchanged, so narrowing the
                        // country list depends on what the use case does with it.
                        when (val result = getStatesOrCountriesUseCase(action.continentId)) {
                            is UseCaseResult.Success -> emit(Effect.CountryListSet(result.data))
                            is UseCaseResult.Failure -> emit(Effect.CountryListFailed(result.error))
                        }
                    }
                    is Action.GetCities -> flow {
                        // Cities are looked up by country id, so a country has to be chosen before
                        // this lookup means anything.
                        when (val result = getCitiesByCountryUseCase(action.countryId)) {
                            is UseCaseResult.Success -> emit(Effect.CityListSet(result.data))
                            is UseCaseResult.Failure -> emit(Effect.CityListFailed(result.error))
                        }
                    }
                    is Action.SetProfileImage -> flow { emit(Effect.ImageSet(action.image)) }
                    is Action.SetIntroduction -> flow { emit(Effect.IntroductionSet(action.indroducation)) }
                    is Action.SetChildren -> flow { SetChildrenEffectCollector(action)(this) }
                    is Action.SetFamilyState -> flow { SetFamilyStateEffectCollector(action)(this) }
                    is Action.SetJobState -> flow { SetJobStateEffectCollector(action)(this) }
                    is Action.SetSchoolState -> flow { SetSchoolStateEffectCollector(action)(this) }
                    is Action.SetBodyType -> flow { SetBodyTypeEffectCollector(action)(this) }
                    is Action.SetHairColor -> flow { SetHairColorEffectCollector(action)(this) }
                    is Action.SetHeight -> flow { SetHeightEffectCollector(action)(this) }
                    is Action.SetSmoke -> flow { SetSmokeEffectCollector(action)(this) }
                    is Action.SetWeight -> flow { SetWeightEffectCollector(action)(this) }
                    is Action.SendRegData2 -> flow {
                        // Unlike the other send steps, step two also reads the force flag from the
                        // action itself.
                        emitSendRegData2Effects(action, this@RegistrationViewModel, oldState)
                    }
                    // Each send step reads the state as it stood in oldState. An effect still
                    // being reduced is not part of what gets sent.
                    Action.SendRegData3 -> flow { sendRegData3Flow(this@RegistrationViewModel, oldState, this) }
                    // Steps three to seven each get this view model, the state from before this
                    // action and the flow collector, and emit their own effects through it.
                    Action.SendRegData4 -> flow { sendRegData4Flow(this@RegistrationViewModel, oldState, this) }
                    // Same pattern for step five.
                    Action.SendRegData5 -> flow { sendRegData5Flow(this@RegistrationViewModel, oldState, this) }
                    // Same pattern for step six.
                    Action.SendRegData6 -> flow { sendRegData6Flow(this@RegistrationViewModel, oldState, this) }
                    // Same pattern for step seven.
                    Action.SendRegData7 -> flow { sendRegData7Flow(this@RegistrationViewModel, oldState, this) }
                    // The resend goes to the email held in the state when this action is handled,
                    // so an email set after that is not used.
                    Action.ResendEmail -> flow { resendEmail(this, oldState) }
                }
            },
            { state, effect ->
                when (effect) {
                    // Switches on only the loading flag and leaves all entered values as they are.
                    Effect.Loading -> state.copy(loading = true)
                    is Effect.GenderSet -> state.copy(gender = effect.gender)
                    is Effect.SearchGenderSet -> state.copy(searchedGender = effect.gender)
                    is Effect.SendRegData1Success -> state.copy(loading = false, sessionId = effect.sessionId)
                    is Effect.SendRegData1Failure -> state.copy(loading = false)
                    // A step that succeeds without data only clears loading; moving on to the next
                    // step comes from the NavigateForward news.
                    Effect.SendRegData2Success -> state.copy(loading = false)
                    is Effect.SendRegData2Failure -> state.copy(loading = false)
                    Effect.SendRegData3Success -> state.copy(loading = false)
                    is Effect.SendRegData3Failure -> state.copy(loading = false)
                    // Failures of steps two to seven likewise only clear loading; the error itself
                    // goes out as news.
                    Effect.SendRegData4Success -> state.copy(loading = false)
                    is Effect.SendRegData4Failure -> state.copy(loading = false)
                    Effect.SendRegData5Success -> state.copy(loading = false)
                    is Effect.SendRegData5Failure -> state.copy(loading = false)
                    Effect.SendRegData6Success -> state.copy(loading = false)
                    is Effect.SendRegData6Failure -> state.copy(loading = false)
                    Effect.SendRegData7Success -> state.copy(loading = false)
                    is Effect.SendRegData7Failure -> state.copy(loading = false)
                    // A changed address clears the shown error and the read Gmail warning.
                    is Effect.EmailSet -> state.copy(
                        email = effect.email,
                        emailValid = Pair(true, null),
                        gmailIssueRead = state.gmailIssueRead && state.email == effect.email
                    )
                    // After a Gmail warning the next press of Next lets the address through.
                    is Effect.EmailNotValid -> state.copy(
                        loading = false,
                        emailValid = Pair(false, effect.error),
                        gmailIssueRead = effect.error == ParomError.GmailError
                    )
                    // Clears loading as well, because a failed name check ends the pending
                    // request.
                    Effect.NameNotValid -> state.copy(loading = false, nickNameValid = false)
                    is Effect.NewsLetterSet -> state.copy(newsLetterAccepted = effect.accepted)
                    is Effect.PrivacyDataSet -> state.copy(privacyData = effect.accepted)
                    is Effect.TermsSet -> state.copy(terms = effect.accepted)
                    is Effect.TermsNotAccepted -> state.copy(loading = false)
                    is Effect.NickNameSet -> state.copy(nickName = effect.nickname, nickNameValid = true)
                    is Effect.BirthDataSet -> state.copy(birthDate = effect.birthDate)
                    is Effect.PhoneNumberSet -> state.copy(phoneNumber = effect.phoneNumber)
                    is Effect.PhonePrefixSet -> state.copy(prefix = effect.prefix)
                    // A new continent or country drops the choices and lists below it.
                    is Effect.ContinentSet -> state.copy(
                        continent = effect.continent,
                        countryList = null,
                        country = null,
                        cityList = null,
                        city = null
                    )
                    is Effect.CountrySet -> state.copy(country = effect.country, cityList = null, city = null)
                    is Effect.CitySet -> state.copy(city = effect.city)
                    is Effect.ContinentListSet -> state.copy(continentList = effect.continentList)
                    is Effect.ContinentListFailed -> state
                    is Effect.CountryListSet -> state.copy(countryList = effect.countryList)
                    is Effect.CountryListFailed -> state
                    is Effect.CityListSet -> state.copy(cityList = effect.cityList)
                    is Effect.CityListFailed -> state
                    is Effect.ImageSet -> state.copy(image = effect.image, imageValid = null)
                    // Keeps the chosen image in place so the user sees which one was rejected.
                    Effect.InvalidImage -> state.copy(imageValid = false)
                    is Effect.FamilyStateSet -> state.copy(familyState = effect.familyState)
                    is Effect.ChildrenSet -> state.copy(children = effect.children)
                    is Effect.SchoolStateSet -> state.copy(schoolState = effect.schoolState)
                    is Effect.JobStateSet -> state.copy(jobState = effect.jobState)
                    is Effect.IntroductionSet -> state.copy(introducation = effect.indroducation)
                    is Effect.SmokeSet -> state.copy(smoke = effect.smoke)
                    is Effect.HeightSet -> state.copy(height = effect.height)
                    is Effect.WeightSet -> state.copy(weight = effect.weight)
                    is Effect.BodyTypeSet -> state.copy(bodyType = effect.bodyType)
                    is Effect.HairColorSet -> state.copy(hairColor = effect.hairColor)
                    // Resend outcomes change no state and reach the view only as news.
                    Effect.ResendEmailSuccess -> state
                    is Effect.ResendEmailFailure -> state
                }
            },
            // Choosing a continent loads its states or countries, choosing a country its cities.
            { _, effect, _ ->
                when (effect) {
                    is Effect.ContinentSet -> Action.GetCountries(effect.continent.countryId)
                    is Effect.CountrySet -> Action.GetCities(effect.country.id)
                    else -> null
                }
            },
            { _, effect, _ ->
                when (effect) {
                    is Effect.SendRegData1Success,
                    Effect.SendRegData2Success,
                    Effect.SendRegData3Success,
                    Effect.SendRegData4Success,
                    Effect.SendRegData5Success,
                    Effect.SendRegData6Success,
                    Effect.SendRegData7Success -> News.NavigateForward
                    is Effect.SendRegData1Failure -> News.ShowError(effect.error)
                    is Effect.SendRegData2Failure -> News.ShowError(effect.error)
                    is Effect.SendRegData3Failure -> News.ShowError(effect.error)
                    is Effect.SendRegData4Failure -> News.ShowError(effect.error)
                    is Effect.SendRegData5Failure -> News.ShowError(effect.error)
                    is Effect.SendRegData6Failure -> News.ShowError(effect.error)
                    is Effect.SendRegData7Failure -> News.ShowError(effect.error)
                    is Effect.ContinentListFailed -> News.ShowError(effect.paromError)
                    is Effect.CountryListFailed -> News.ShowError(effect.paromError)
                    is Effect.CityListFailed -> News.ShowError(effect.paromError)
                    is Effect.TermsNotAccepted -> News.ShowTermsPopup(effect.selectedList)
                    // A rejected name is both stored in the state and sent as its own news event.
                    Effect.NameNotValid -> News.NameNotValid
                    // Ends the mapping of effects that send news; every effect reaching the final
                    // else branch produces no news.
                    Effect.ResendEmailSuccess -> News.ResendEmailSuccess
                    is Effect.ResendEmailFailure -> News.ShowError(effect.paromError)
                    else -> null
                }
            }
        )
    }
}
