/*
 * Sends an email string to the service's email check, with no result of its own beyond completing
 * or failing.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.CheckEmailUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultCheckEmailUseCase @Inject constructor(
    private val service: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(coroutineDispatcher), CheckEmailUseCase {

    override suspend fun execute(parameters: String) {
        // Whatever checkEmail returns is discarded, so only normal return or an exception from the
        // call is observable.
        service.checkEmail(parameters)
    }

}
