/*
 * Turns a SetGender action into a GenderSet effect carrying the same gender and emits it into the
 * caller's flow collector.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureEmitGenderSet(private val action: RegistrationViewModel.Action.SetGender) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        collector.emit(RegistrationViewModel.Effect.GenderSet(action.gender))
    }
}
