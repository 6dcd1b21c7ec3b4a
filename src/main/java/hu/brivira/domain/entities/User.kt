/*
 * Immutable user value holding an id, name, photo string and VIP flag.
 */
package hu.brivira.domain.entities

data class User(
    val id: Int,
    val name: String,
    val photo: String,
    val vip: Boolean
)
