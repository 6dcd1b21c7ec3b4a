/*
 * Sends an integer version number to the service's version check, with no result of its own beyond
 * completing or failing.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.CheckVerisonUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultCheckVersionUseCase @Inject constructor(
    private val service: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(coroutineDispatcher), CheckVerisonUseCase {

    override suspend fun execute(parameters: Int) {
        // The version is passed unchanged, and any value checkVersion returns is dropped, leaving
        // completion or an exception as the only outcome.
        service.checkVersion(parameters)
    }

}
