/*
 * Envelope around ParomService payloads, where data holds the result and error_info the server's
 * error text.
 */
package hu.brivira.data.network.entities

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data") val data: T,
    @SerializedName("error_info") val errorInfo: String
)
