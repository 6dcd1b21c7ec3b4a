/*
 * Asks for an email to be resent by passing the string parameter unchanged to resendEmail. The
 * response is ignored and no exception is caught.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.ResendEmailUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultResendUseCase @Inject constructor(
    private val service: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(coroutineDispatcher), ResendEmailUseCase {

    override suspend fun execute(parameters: String) {
        service.resendEmail(parameters)
    }
}
