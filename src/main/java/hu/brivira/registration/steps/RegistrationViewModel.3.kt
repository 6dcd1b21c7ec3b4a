package hu.brivira.registration.steps

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.entities.Gender
import java.time.LocalDate

/**
 * Wish is the only input type handed to BaseViewModel, so screens can send Wish values but cannot
 * name any Action directly.
 */
class RegistrationViewModel :
    BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>() {

    sealed class Wish {

        data class SetBodyType(val bodyType: String) : Wish()

        data class SetHairColor(val hairColor: String) :
            Wish()

        /**
         * Parameterless requests are singleton objects, so every send of the same request compares
         * equal.
         */
        object SendRegData1 : Wish()
        /**
         * Unlike the other send requests, this one carries a force flag, so two sends of this step
         * are told apart only by that flag.
         */
        data  class SendRegData2(val force: Boolean) : Wish()
        object SendRegData4 : Wish()
        object SendRegData5 : Wish()
        object SendRegData6 : Wish()
        object SendRegData7 : Wish()
        object ResendEmail : Wish()
    }

    /**
     * Action is nested but not a type argument of BaseViewModel, so it stays internal to this view
     * model's own handling.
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
         */
        object GetContinentList : Action()
        data class GetCountries(val continent: Continent) : Action()

        data class GetCities(val country: Country) : Action()

    }
}
