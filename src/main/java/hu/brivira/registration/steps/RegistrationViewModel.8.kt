package hu.brivira.registration.steps

import android.net.Uri
import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.domain.entities.City
import hu.brivira.domain.usecases.ParomError

/**
 * Screen model for the registration steps: takes Wish inputs, keeps one State and emits one-off
 * News, starting from a default State().
 */
class RegistrationViewModel(private val registerUser: RegisterUser,
                            private val getCityList: GetCityList,
                            private val uploadImage: UploadImage) :
    BaseViewModel<RegistrationViewModel.Wish, RegistrationViewModel.State, RegistrationViewModel.News>(
        State()) {

    /**
     * Internal results that turn into State changes. Unlike News, they are not shown to the view.
     */
    sealed class Effect {
        /**
         * A null cityList is allowed and is kept distinct from an empty list.
         */
        data class CityListSet(val cityList: List<City>?) : Effect()
        data class CityListFailed(val paromError: ParomError) : Effect()
        data class ImageSet(val image: Uri?) : Effect()
        object InvalidImage : Effect()
        data class FamilyStateSet(val familyState: String) : Effect()
        data class ChildrenSet(val children: String) : Effect()
        data class SchoolStateSet(val schoolState: String) : Effect()
        data class JobStateSet(val jobState: String) : Effect()
        data class IntroductionSet(val indroducation: String) : Effect()
        data class SmokeSet (val smoke : String) : Effect()
        /**
         * Each value is kept as a pair of a String and an Int.
         */
        data class HeightSet(val height: Pair<String, Int>) : Effect()
        data class WeightSet(val weight: Pair<String, Int>) : Effect()
        data class BodyTypeSet(val bodyType: String) : Effect()
        data class HairColorSet(val hairColor: String) : Effect()

        object ResendEmailSuccess : Effect()

        data class ResendEmailFailure(val paromError: ParomError) : Effect()
    }

    /**
     * One-shot events for the view, such as errors, navigation and popups. They are not part of
     * the kept State.
     */
    sealed class News {
        data class ShowError(val error: ParomError) : News()
        object NavigateForward : News()
        data class ShowTermsPopup(val selectedList: List<Int>) : News()
        object ResendEmailSuccess : News()

        object NameNotValid : News()
    }

    companion object
}
