/*
 * Menu entry with a nullable badge and url but a required parentId.
 */
package hu.brivira.domain.entities

data class Menu (
    val id: Int,
    val name: String,
    val badge: Int?,
    val parentId: Int,
    val url: String?
)
