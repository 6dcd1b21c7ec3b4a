/*
 * Immutable continent value whose identifier is stored in the countryId field.
 */
package hu.brivira.domain.entities

data class Continent(
    val countryId: Int,
    val name: String
)
