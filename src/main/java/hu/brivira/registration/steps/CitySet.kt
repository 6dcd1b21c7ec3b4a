package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action must be SetCity, or the cast throws ClassCastException.
 */
internal suspend fun FlowCollector<RegistrationViewModel.Effect>.citySet(action: RegistrationViewModel.Action) {
    emit(RegistrationViewModel.Effect.CitySet((action as RegistrationViewModel.Action.SetCity).city))
}
