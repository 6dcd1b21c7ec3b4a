/*
 * Runs a subclass's suspending work on the injected dispatcher and turns the outcome into a
 * UseCaseResult: the value as Success, any Exception as a ParomError Failure.
 */
package hu.brivira.domain.usecases.common

import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.toParomError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) : IUseCase<P, R> {

    override suspend operator fun invoke(parameters: P): UseCaseResult<ParomError, R> =
        try {
            UseCaseResult.Success(withContext(coroutineDispatcher) { execute(parameters) })
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still ends as cancelled instead
            // of receiving a Failure.
            throw e
        } catch (e: Exception) {
            // Only Exception is caught here; other Throwables propagate to the caller.
            UseCaseResult.Failure(e.toUseCaseError())
        }

    protected abstract suspend fun execute(parameters: P): R
}

// ErrorInterceptor puts the server's JSON body into the HTTP message, which holds the error code
internal fun Throwable.toUseCaseError(): ParomError =
    if (this is HttpException) message().orEmpty().toParomError() else toParomError()
