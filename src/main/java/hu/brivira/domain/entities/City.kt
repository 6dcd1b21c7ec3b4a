/*
 * Immutable city value holding its name, numeric id and a country id.
 */
package hu.brivira.domain.entities

data class City(
    val name: String,
    val id: Int,
    val countryId: Int
)
