/*
 * Wraps a subclass's flow so each value arrives as a Success and the first upstream failure as one
 * final Failure, all run on the injected dispatcher.
 */
package hu.brivira.domain.usecases.common

import hu.brivira.domain.usecases.ParomError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class FlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) : IFlowUseCase<P, R> {

    override operator fun invoke(parameters: P): Flow<UseCaseResult<ParomError, R>> =
        execute(parameters)
            .map<R, UseCaseResult<ParomError, R>> { UseCaseResult.Success(it) }
            .catch { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above rather than reported; after this Failure the flow
                // completes.
                emit(UseCaseResult.Failure(e.toUseCaseError()))
            }
            .flowOn(coroutineDispatcher)

    protected abstract fun execute(parameters: P): Flow<R>
}
