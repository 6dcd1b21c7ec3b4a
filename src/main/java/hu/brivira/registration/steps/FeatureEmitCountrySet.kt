package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * Must be built only with a SetCountry action, since invoke casts to that type.
 */
internal class FeatureEmitCountrySet(private val action: RegistrationViewModel.Action) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        // Any other action makes the cast throw ClassCastException before anything is emitted.
        collector.emit(RegistrationViewModel.Effect.CountrySet((action as RegistrationViewModel.Action.SetCountry).country))
    }
}
