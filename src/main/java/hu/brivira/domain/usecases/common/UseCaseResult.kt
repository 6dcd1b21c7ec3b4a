/*
 * Models a use case outcome as either a success value or a ParomError failure, with helpers to
 * chain and unwrap results.
 */
package hu.brivira.domain.usecases.common

import hu.brivira.domain.usecases.ParomError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

sealed class UseCaseResult<out L : ParomError, out R> {
    data class Success<out R>(val data: R) : UseCaseResult<Nothing, R>()
    data class Failure<out L : ParomError>(val error: L) : UseCaseResult<L, Nothing>()
}

/**
 * Maps each emitted result through exactly one of the two handlers, so both branches must return
 * the same Result type.
 */
inline fun <Result, L : ParomError, R>Flow<UseCaseResult<L, R>>.foldResult(
    crossinline onFailure: (L) -> Result,
    crossinline onSuccess: (R) -> Result
): Flow<Result> =
    this.mapLatest { result -> when (result) {
        is UseCaseResult.Failure -> onFailure(result.error)
        is UseCaseResult.Success -> onSuccess(result.data)
        }
    }

/**
 * A failure skips fn and is rewrapped under the new success type; only a success reaches fn.
 */
inline infix fun <Result, L : ParomError, R>UseCaseResult<L, R>.flatMap(
    fn: (R) -> UseCaseResult<L, Result>
): UseCaseResult<L, Result> =
    when (this) {
        is UseCaseResult.Failure -> UseCaseResult.Failure(this.error)
        is UseCaseResult.Success -> fn(this.data)
    }
