/*
 * Asks the service to start a forgotten-password request for the given string, with no result of
 * its own beyond completing or failing.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.ForgotPasswordUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultForgotPasswordUseCase @Inject constructor(
    private val service: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(coroutineDispatcher), ForgotPasswordUseCase {

    override suspend fun execute(parameters: String) {
        // The string is forwarded unchanged and any value forgotPassword returns is discarded, so
        // only completion or a thrown exception reaches the caller.
        service.forgotPassword(parameters)
    }

}
