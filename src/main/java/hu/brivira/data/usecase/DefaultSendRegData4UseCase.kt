/*
 * Sends one registration step: it wraps parameters.aboutMe under the key "about_me" and passes the
 * object's string form, with the session id, to ParomService.regHandler4.
 */
package hu.brivira.data.usecase

import hu.brivira.common.Json
import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData4UseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.RegData4Params
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSendRegData4UseCase @Inject constructor(
    private val paromService: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : SendRegData4UseCase, UseCase<RegData4Params, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: RegData4Params) {
        val obj = Json.obj {
            to("about_me", parameters.aboutMe)
        }
        // A null sessionId makes the !! throw NullPointerException before any request is made.
        paromService.regHandler4(parameters.sessionId!!, obj.toString())
    }
}
