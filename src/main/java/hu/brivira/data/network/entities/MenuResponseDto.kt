/*
 * Menu call payload that pairs the menu list with a user list.
 */
package hu.brivira.data.network.entities

import com.google.gson.annotations.SerializedName

data class MenuResponseDto(
    @SerializedName("menu") val menuList: List<MenuDto>,
    @SerializedName("user") val userList: List<UserDto>
)
