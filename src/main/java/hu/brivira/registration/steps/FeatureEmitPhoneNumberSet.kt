/*
 * Turns a SetPhoneNumber action into a PhoneNumberSet effect carrying the same number and emits it
 * into the caller's flow collector.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureEmitPhoneNumberSet(private val action: RegistrationViewModel.Action.SetPhoneNumber) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        collector.emit(RegistrationViewModel.Effect.PhoneNumberSet(action.phoneNumber))
    }
}
