package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetHairColorEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetHairColor; exactly one
    // HairColorSet effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.HairColorSet(
            (action as RegistrationViewModel.Action.SetHairColor).hairColor
        )
    )
  }
}
