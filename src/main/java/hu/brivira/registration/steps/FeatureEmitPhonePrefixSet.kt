/*
 * Turns a SetPhonePrefix action into a PhonePrefixSet effect carrying its prefix field and emits
 * it into the caller's flow collector.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureEmitPhonePrefixSet(private val action: RegistrationViewModel.Action.SetPhonePrefix) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        collector.emit(RegistrationViewModel.Effect.PhonePrefixSet(action.prefix))
    }
}
