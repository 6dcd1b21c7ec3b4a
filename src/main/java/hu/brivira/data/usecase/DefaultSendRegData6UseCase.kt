/*
 * Sends the school and job registration step. Both values go into one object under "school" and
 * "job", and its string form goes with the session id to ParomService.regHandler6.
 */
package hu.brivira.data.usecase

import hu.brivira.common.Json
import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData6UseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.RegData6Params
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSendRegData6UseCase @Inject constructor(
    private val paromService: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : SendRegData6UseCase, UseCase<RegData6Params, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: RegData6Params) {
        val obj = Json.obj {
            to("school", parameters.school)
            to("job", parameters.job)
        }
        // A null sessionId throws NullPointerException here, before regHandler6 is called.
        paromService.regHandler6(parameters.sessionId!!, obj.toString())
    }
}
