/*
 * Forwards the city from a set-city action unchanged as a CitySet effect.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegistrationViewModel.Effect>.citySet(action: RegistrationViewModel.Action.SetCity) {
    emit(RegistrationViewModel.Effect.CitySet(action.city))
}
