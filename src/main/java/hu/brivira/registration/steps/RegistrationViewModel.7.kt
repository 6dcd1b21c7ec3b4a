package hu.brivira.registration.steps

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.entities.Continent
import hu.brivira.domain.entities.Country
import hu.brivira.domain.usecases.ParomError
import java.time.LocalDate

/**
 * Wish is the input type, State is what the screen renders, and News is the one-off output type;
 * News declares no subtypes, so no one-off event can be emitted yet.
 */
class RegistrationViewModel: BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>() {

	/**
	 * isProgressVisible defaults to false, so a state built without it shows no progress
	 * indicator.
	 */
	data class State(
		val regData7:RegData7,
		val isNextButtonVisible:Boolean,
		val isProgressVisible: Boolean = false
	)

	sealed class Wish {
		data class SendRegData7(val regData7: RegData7):Wish()
		data class SetEmail(val email:String):Wish()
		data class SetNewsletter(val accept:Boolean):Wish()
		data class SetPrivacy(val accept:Boolean):Wish()
		/**
		 * term travels with the accept flag, so each term can be accepted or declined on its own.
		 */
		data class SetTerm(val accept:Boolean, val term:String):Wish()

		data class SetNickname(val nickname:String):Wish()
		data class SetBirthdata(val birthdata:String):Wish()
		data class SetPhone(val phone:String):Wish()
		data class SetCountryprefix(val countryprefix:String):Wish()
		data class SetContinent(val continentName:String):Wish()
		data class SetCountry(val countryName:String):Wish()
		data class SetCity(val cityName:String):Wish()
		/**
		 * Unlike LoadContinentList, this carries a ready list to apply directly, with no loading
		 * step.
		 */
		data class SetContinentList(val continentList:List<Continent>):Wish()

		object LoadContinentList:Wish()
		object LoadCountryList:Wish()

		object Next:Wish()
		object Previous:Wish()

		object ClickTerm:Wish()
		object ClickPrivacy:Wish()
	}

	// Results of the registration steps: values being set, validation failures
	// and list loading outcomes.
	sealed class Effect {
		data class SendRegData7Failure(val error:ParomError):Effect()
		data class EmailSet(val email: String):Effect()
		data class EmailNotValid(val error: ParomError):Effect()
		object NameNotValid:Effect()
		data class NewsLetterSet(val accepted:Boolean):Effect()
		data class PrivacyDataSet(val accepted:Boolean):Effect()
		data class TermsSet(val accepted:Boolean):Effect()
		/**
		 * selectedList holds Int values, not the String terms passed in by SetTerm.
		 */
		data class TermsNotAccepted(val selectedList:List<Int>):Effect()
		data class NickNameSet(val nickname:String):Effect()
		/**
		 * SetBirthdata carries a String while this carries a LocalDate, so the text must be parsed
		 * before this effect exists.
		 */
		data class BirthDataSet(val birthDate:LocalDate):Effect()
		data class PhoneNumberSet(val phoneNumber:String):Effect()
		data class PhonePrefixSet(val prefix:String):Effect()
		data class CountrySet(val country:Country):Effect()
		data class ContinentSet(val continent:Continent):Effect()
		data class CitySet(val city:City):Effect()
		data class ContinentListSet(val continentList:List<Continent>):Effect()
		data class ContinentListFailed(val paromError: ParomError):Effect()
		data class CountryListSet(val countryList:List<Country>):Effect()
		data class CountryListFailed(val paromError: ParomError):Effect()

	}

	sealed class News {

	}
}
