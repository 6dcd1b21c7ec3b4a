/*
 * Contract for suspending use cases that return a single UseCaseResult typed with ParomError.
 */
package hu.brivira.domain.usecases.common

import hu.brivira.domain.usecases.ParomError

interface IUseCase<in P, R> {
    suspend operator fun invoke(parameters: P): UseCaseResult<ParomError, R>
}
