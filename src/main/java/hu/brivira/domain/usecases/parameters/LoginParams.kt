/*
 * Credentials a login use case receives, compared by value as a data class.
 */
package hu.brivira.domain.usecases.parameters

data class LoginParams(
    val email: String,
    val password: String
)
