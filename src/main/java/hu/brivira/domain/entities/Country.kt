/*
 * Immutable country value with its own id plus a separate countryId field.
 */
package hu.brivira.domain.entities

data class Country(
    val id: Int,
    val name: String,
    val countryId: Int
)
