/*
 * Login payload from ParomService.login, which exposes session_token_id as token and passes
 * vip_status through as a raw string.
 */
package hu.brivira.data.network.entities

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    @SerializedName("session_token_id") val token: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_name") val userName: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("vip_status") val vipStatus: String
)
