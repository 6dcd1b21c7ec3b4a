/*
 * Bundles an email, three consent flags, own and searched gender, and a non-null session id into
 * one use case parameter.
 */
package hu.brivira.domain.usecases.parameters

import hu.brivira.domain.entities.Gender

data class RegData1Params(
    val email: String,
    val consent1: Boolean,
    val consent2: Boolean,
    val consent3: Boolean,
    val gender: Gender,
    val searchedGender: Gender,
    val sessionId: String
)
