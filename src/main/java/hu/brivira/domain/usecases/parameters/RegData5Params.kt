/*
 * Holds martialStatus and children as plain strings, with a session id that may be null.
 */
package hu.brivira.domain.usecases.parameters

data class RegData5Params(
    val martialStatus: String,
    val children: String,
    val sessionId: String?
)
