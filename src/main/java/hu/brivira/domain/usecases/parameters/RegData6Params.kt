/*
 * Holds school and job as plain strings, with a session id that may be null.
 */
package hu.brivira.domain.usecases.parameters

data class RegData6Params(
    val school: String,
    val job: String,
    val sessionId: String?
)
