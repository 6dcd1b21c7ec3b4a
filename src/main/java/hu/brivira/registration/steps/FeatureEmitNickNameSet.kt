/*
 * Turns a SetNickName action into a NickNameSet effect carrying the same nickname and emits it
 * into the caller's flow collector.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class FeatureEmitNickNameSet(private val action: RegistrationViewModel.Action.SetNickName) {
    suspend operator fun invoke(collector: FlowCollector<RegistrationViewModel.Effect>) {
        collector.emit(RegistrationViewModel.Effect.NickNameSet(action.nickName))
    }
}
