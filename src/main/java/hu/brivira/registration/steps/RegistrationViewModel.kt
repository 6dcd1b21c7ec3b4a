package hu.brivira.registration.steps

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.feature.BaseFeature
import hu.brivira.domain.entities.Gender
import hu.brivira.domain.usecases.CheckEmailUseCase
import hu.brivira.domain.usecases.CheckNameUseCase
import hu.brivira.domain.usecases.GetCitiesByCountryUseCase
import hu.brivira.domain.usecases.GetContinentListUseCase
import hu.brivira.domain.usecases.GetStatesOrCountriesUseCase
import hu.brivira.domain.usecases.ResendEmailUseCase
import hu.brivira.domain.usecases.SendRegData1UseCase
import hu.brivira.domain.usecases.SendRegData2UseCase
import hu.brivira.domain.usecases.SendRegData3UseCase
import hu.brivira.domain.usecases.SendRegData4UseCase
import hu.brivira.domain.usecases.SendRegData5UseCase
import hu.brivira.domain.usecases.SendRegData6UseCase
import hu.brivira.domain.usecases.SendRegData7UseCase
import hu.brivira.registration.steps.items.SelectableItem
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * All use cases come through injection; each send step has its own use case, one to seven, plus
 * resend and the lookup and check use cases.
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
    companion object {
        /**
         * Positions in these lists are fixed by declaration order; inserting or reordering entries
         * changes which option a stored index points to.
         */
        private val familyList = listOf(
            SelectableItem("hajadon"),
            SelectableItem("elvált"),
            SelectableItem("külön él házastársától"),
            SelectableItem("házas"),
            SelectableItem("özvegy")
        )

        private val childList = listOf(
            SelectableItem("még nincsenek"),
            SelectableItem("nem szeretnék"),
            SelectableItem("alig várom hogy legyenek"),
            SelectableItem("1 gyerek él velem"),
            SelectableItem("2 gyerek él velem"),
            SelectableItem("több mint 3 gyerek él velem"),
            SelectableItem("van(nak) de nem velem él(nek)")
        )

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
         * Plain strings rather than SelectableItem, so they are picked by position or label
         * instead of through the item wrapper.
         */
        private val smokeList = listOf(
            "nem",
            "épp leszokóban",
            "keveset",
            "rendszeresen dohányzom"
        )

        private val bodyTypeList = listOf(
            "sovány",
            "vékony",
            "átlagos",
            "sportos",
            "testes",
            "duci"
        )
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
         * Entries pair a display label with the stored number, for example Pair("75 kg", 75); 161
         * entries from 40 to 200 inclusive.
         */
        private val weightList = (40..200).map { Pair("$it kg", it) }
    }

    /**
     * Only these four wishes can come from outside; each maps one to one onto the action of the
     * same name.
     */
    sealed class Wish {
        data class SetGender(val gender: Gender) : Wish()
        data class SetSearchedGender(val gender: Gender) : Wish()
        data class SetNewsLetter(val accepted: Boolean) : Wish()
        data class SetPrivacyData(val accepted: Boolean) : Wish()
    }

    /**
     * The feature is built once for this view model. Wishes become actions, actions become flows
     * of effects, and effects are folded into the state. The two trailing lambdas always return
     * null.
     */
    override val feature: BaseFeature<Wish, Action, Effect, State, News> = run {
        // Every registration starts from a default State; regData fills in only through the
        // reducer below.
        val initialState = State()
        BaseFeature(
            initialState,
            {},
            { wish ->
                when (wish) {
                    is Wish.SetGender -> Action.SetGender(wish.gender)
                    is Wish.SetSearchedGender -> Action.SetSearchedGender(wish.gender)
                    is Wish.SetNewsLetter -> Action.SetNewsLetter(wish.accepted)
                    is Wish.SetPrivacyData -> Action.SetPrivacyData(wish.accepted)
                }
            },
            { oldState, action ->
                when (action) {
                    is Action.SetGender -> flow { emit(Effect.SetGender(action.gender)) }
                    is Action.SetSearchedGender -> flow { emit(Effect.SetSearchedGender(action.gender)) }
                    is Action.SendRegData1 -> flow { emit(Effect.SendRegData1(sendRegData1UseCase(oldState.regData))) }
                    is Action.SetNewsLetter -> flow { emit(Effect.SetNewsLetter(action.accepted)) }
                    is Action.SetPrivacyData -> flow { emit(Effect.SetPrivacyData(action.accepted)) }
                    is Action.SetTerms -> flow { emit(Effect.SetTerms(action.accepted)) }
                    is Action.SetEmail -> flow { emit(Effect.SetEmail(action.email)) }
                    is Action.SetBirthDate -> flow { emit(Effect.SetBirthDate(action.birthTimestamp)) }
                    is Action.SetCity -> flow { emit(Effect.SetCity(action.id)) }
                    is Action.SetCountry -> flow { emit(Effect.SetCountry(action.id)) }
                    is Action.SetNickName -> flow { emit(Effect.SetNickName(action.nickName)) }
                    is Action.SetPhoneNumber -> flow { emit(Effect.SetPhoneNumber(action.phoneNumber)) }
                    is Action.SetPhonePrefix -> flow { emit(Effect.SetPhonePrefix(action.phonePrefix)) }
                    is Action.SetContinent -> flow { emit(Effect.SetContinent(action.id)) }
                    // The continent list has no parameters, so each GetContinentList action makes
                    // a new call and emits a new list.
                    Action.GetContinentList -> flow { emit(Effect.SetContinentList(getContinentListUseCase())) }
                    is Action.GetCountries -> flow {
                        // The continent id and the query go to the use case unchanged, so
                        // narrowing the country list depends on what the use case does with them.
                        emit(Effect.SetCountries(getStatesOrCountriesUseCase(action.continentId, action.query)))
                    }
                    is Action.GetCities -> flow {
                        // Cities are looked up by country id plus the query, so a country has to
                        // be chosen before this lookup means anything.
                        emit(Effect.SetCities(getCitiesByCountryUseCase(action.countryId, action.query)))
                    }
                    is Action.SetProfileImage -> flow { emit(Effect.SetProfileImage(action.uri)) }
                    is Action.SetIntroduction -> flow { emit(Effect.SetIntroduction(action.intro)) }
                    is Action.SetChildren -> flow { emit(Effect.SetChildren(action.id)) }
                    is Action.SetFamilyState -> flow { emit(Effect.SetFamilyState(action.id)) }
                    is Action.SetJobState -> flow { emit(Effect.SetJobState(action.id)) }
                    is Action.SetSchoolState -> flow { emit(Effect.SetSchoolState(action.id)) }
                    is Action.SetBodyType -> flow { emit(Effect.SetBodyType(action.id)) }
                    is Action.SetHairColor -> flow { emit(Effect.SetHairColor(action.id)) }
                    is Action.SetHeight -> flow { emit(Effect.SetHeight(action.id)) }
                    is Action.SetSmoke -> flow { emit(Effect.SetSmoke(action.id)) }
                    is Action.SetWeight -> flow { emit(Effect.SetWeight(action.id)) }
                    is Action.SendRegData2 -> flow {
                        // Unlike the other send steps, step two takes the date of birth from the
                        // action itself rather than from regData.
                        emit(Effect.SendRegData2(sendRegData2UseCase(oldState.regData, action.dateOfBirth)))
                    }
                    // Each send step passes the whole regData as it stood in oldState. An effect
                    // still being reduced is not part of what gets sent.
                    Action.SendRegData3 -> flow { emit(Effect.SendRegData3(sendRegData3UseCase(oldState.regData))) }
                    Action.SendRegData4 -> flow { emit(Effect.SendRegData4(sendRegData4UseCase(oldState.regData))) }
                    Action.SendRegData5 -> flow { emit(Effect.SendRegData5(sendRegData5UseCase(oldState.regData))) }
                    Action.SendRegData6 -> flow { emit(Effect.SendRegData6(sendRegData6UseCase(oldState.regData))) }
                    Action.SendRegData7 -> flow { emit(Effect.SendRegData7(sendRegData7UseCase(oldState.regData))) }
                    // The resend goes to the email held in regData when this action is handled, so
                    // an email set after that is not used.
                    Action.ResendEmail -> flow { emit(Effect.ResendEmail(resendEmailUseCase(oldState.regData.email))) }
                }
            },
            { state, effect ->
                when (effect) {
                    is Effect.SetGender -> state.copy(regData = state.regData.copy(gender = effect.gender))
                    is Effect.SetSearchedGender -> state.copy(regData = state.regData.copy(searchedGender = effect.gender))
                    is Effect.SetNewsLetter -> state.copy(regData = state.regData.copy(newsLetterAgreement = effect.accepted))
                    is Effect.SetPrivacyData -> state.copy(regData = state.regData.copy(privacyAgreement = effect.accepted))
                    else -> state
                }
            },
            { _, _, _ -> null },
            { _, _, _ -> null }
        )
    }
}
