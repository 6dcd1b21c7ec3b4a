/*
 * Bundles profile fields, an optional photo Uri and an optional session id into one immutable
 * value.
 */
package hu.brivira.domain.usecases.parameters

import android.net.Uri

data class RegData7Params(
    val smoking: String,
    val height: Int,
    val weight: Int,
    val build: String,
    val hairColor: String,
    val photo: Uri?,
    val sessionId: String?
)
