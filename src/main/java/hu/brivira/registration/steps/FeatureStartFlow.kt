/*
 * Supplies the initial action stream: a flow that emits GetContinentList once and then completes.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal object FeatureStartFlow : () -> Flow<RegistrationViewModel.Action> {
    override fun invoke(): Flow<RegistrationViewModel.Action> =
        flowOf(RegistrationViewModel.Action.GetContinentList)
}
