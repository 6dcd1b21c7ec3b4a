/*
 * Turns a SetCountry action into a CountrySet effect carrying the same country and emits it into
 * the caller's flow collector.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureEmitCountrySet(private val action: RegistrationViewModel.Action.SetCountry) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        collector.emit(RegistrationViewModel.Effect.CountrySet(action.country))
    }
}
