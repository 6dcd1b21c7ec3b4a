package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetBodyTypeEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetBodyType; exactly one BodyTypeSet
    // effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.BodyTypeSet(
            (action as RegistrationViewModel.Action.SetBodyType).bodyType
        )
    )
  }
}
