package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * Must be built only with a SetGender action, since invoke casts to that type.
 */
internal class FeatureEmitGenderSet(private val action: RegistrationViewModel.Action) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        // Any other action makes the cast throw ClassCastException before anything is emitted.
        collector.emit(RegistrationViewModel.Effect.GenderSet((action as RegistrationViewModel.Action.SetGender).gender))
    }
}
