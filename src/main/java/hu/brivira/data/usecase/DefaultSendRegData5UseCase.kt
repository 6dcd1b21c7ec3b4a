/*
 * Sends the marital status and children registration step. It builds one object with the keys
 * "marital_status" and "children", then hands its string form and the session id to
 * ParomService.regHandler5.
 */
package hu.brivira.data.usecase

import hu.brivira.common.Json
import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData5UseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.RegData5Params
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSendRegData5UseCase @Inject constructor(
    private val paromService: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : SendRegData5UseCase, UseCase<RegData5Params, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: RegData5Params) {
        val obj = Json.obj {
            to("marital_status", parameters.martialStatus)
            to("children", parameters.children)
        }
        // The !! throws NullPointerException on a null sessionId, so the call is never made
        // without a session.
        paromService.regHandler5(parameters.sessionId!!, obj.toString())
    }
}
