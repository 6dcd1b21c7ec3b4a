/*
 * Sends a name string to the service's name check, with no result of its own beyond completing or
 * failing.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.CheckNameUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultCheckNameUseCase @Inject constructor(
    private val service: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(coroutineDispatcher), CheckNameUseCase {

    override suspend fun execute(parameters: String) {
        // Any value checkName returns is dropped; callers learn the outcome only from normal
        // completion or a thrown exception.
        service.checkName(parameters)
    }

}
