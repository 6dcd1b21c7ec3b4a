/*
 * Pairs the aboutMe text with a session id that may be null.
 */
package hu.brivira.domain.usecases.parameters

data class RegData4Params(
    val aboutMe: String,
    val sessionId: String?
)
