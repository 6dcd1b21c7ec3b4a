/*
 * Retrofit declaration of the backend's POST endpoints, where each suspend function performs one
 * HTTP call and most results arrive wrapped in BaseResponse. Functions with a sessionId parameter
 * send it in the X-USER-AUTH header, while the others go unauthenticated. Registration is spread
 * over the numbered reg_handler endpoints plus the reg_check, resend and photo upload calls.
 */
package hu.brivira.data.network

import hu.brivira.data.network.entities.BaseResponse
import hu.brivira.data.network.entities.LoginResponseDto
import hu.brivira.data.network.entities.MenuResponseDto
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ParomService {

    /**
     * There is no declared return type, so the call yields Unit and any response body is
     * discarded.
     */
    @Multipart
    @POST("reg_photo_upload")
    suspend fun uploadImage(
        @Header("X-USER-AUTH") sessionId: String,
        @Part image: MultipartBody.Part
    )

    @POST("reg_check_email")
    suspend fun checkEmail(
        @Query("email") email: String
    ): BaseResponse<Any>

    @POST("forgot_password")
    suspend fun forgotPassword(
        @Query("email") email: String
    ): BaseResponse<Any>

    @POST("reg_check_name")
    suspend fun checkName(
        @Query("name") name: String
    ): BaseResponse<Any>

    @POST("reg_resend_email")
    suspend fun resendEmail(
        @Query("email") email: String
    ): BaseResponse<Any>

    /**
     * Each reg_handler step sends its payload as a single "data" query string, and step 3 sends
     * only the header.
     */
    @POST("reg_handler/1")
    suspend fun regHandler1(
        @Header("X-USER-AUTH") sessionId: String,
        @Query("data") data: String
    ): BaseResponse<Any>

    @POST("reg_handler/2")
    suspend fun regHandler2(
        @Header("X-USER-AUTH") sessionId: String,
        @Query("data") data: String
    ): BaseResponse<Any>

    @POST("reg_handler/3")
    suspend fun regHandler3(
        @Header("X-USER-AUTH") sessionId: String
    ): BaseResponse<Any>

    @POST("reg_handler/4")
    suspend fun regHandler4(
        @Header("X-USER-AUTH") sessionId: String,
        @Query("data") data: String
    ): BaseResponse<Any>

    @POST("reg_handler/5")
    suspend fun regHandler5(
        @Header("X-USER-AUTH") sessionId: String,
        @Query("data") data: String
    ): BaseResponse<Any>

    @POST("reg_handler/6")
    suspend fun regHandler6(
        @Header("X-USER-AUTH") sessionId: String,
        @Query("data") data: String
    ): BaseResponse<Any>

    @POST("reg_handler/7")
    suspend fun regHandler7(
        @Header("X-USER-AUTH") sessionId: String,
        @Query("data") data: String
    ): BaseResponse<Any>

    /**
     * The platform defaults to lowercase "android", whereas login and updatePushToken default to
     * "Android".
     */
    @POST("ver")
    suspend fun checkVersion(
        @Query("version") version: Int,
        @Query("platform") platform: String = "android"
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Query("email") email: String,
        @Field("password") password: String,
        @Query("push_token") pushToken: String?,
        @Query("push_token_platform") platform: String = "Android"
    ): BaseResponse<LoginResponseDto>

    /**
     * This call carries no X-USER-AUTH header, unlike logOut and getMenu.
     */
    @POST("update_push_token_id")
    suspend fun updatePushToken(
        @Query("push_token") pushToken: String,
        @Query("push_token_platform") platform: String = "Android"
    ): BaseResponse<Any>

    @POST("logout")
    suspend fun logOut(
        @Header("X-USER-AUTH") sessionId: String
    ): BaseResponse<Any>

    /**
     * The reply carries both the menu entries and a user list; see MenuResponseDto.
     */
    @POST("menu")
    suspend fun getMenu(
        @Header("X-USER-AUTH") sessionId: String
    ): BaseResponse<MenuResponseDto>
}
