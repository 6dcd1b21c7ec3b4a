/*
 * Contract for use cases that return a stream of results typed with ParomError.
 */
package hu.brivira.domain.usecases.common

import hu.brivira.domain.usecases.ParomError
import kotlinx.coroutines.flow.Flow

interface IFlowUseCase<in P, R> {
    operator fun invoke(parameters: P): Flow<UseCaseResult<ParomError, R>>
}
