/*
 * Menu entry as the server sends it, with id and parent_id as strings that MenuDtoToMenuMapper
 * parses to Int.
 */
package hu.brivira.data.network.entities

import com.google.gson.annotations.SerializedName

data class MenuDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("badge") val badge: Int?,
    @SerializedName("parent_id") val parentId: String,
    @SerializedName("url") val url: String?
)
