/*
 * User returned alongside the menu, carrying both id and user_id, though UserDtoToUserMapper reads
 * only id.
 */
package hu.brivira.data.network.entities

import com.google.gson.annotations.SerializedName

data class UserDto(
    @SerializedName("id") val id: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_name") val userName: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("vip_status") val vip: String
)
