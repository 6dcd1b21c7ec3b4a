/*
 * Sends a registration step with an optional photo. When a photo is present, its file is uploaded
 * as a multipart part through ParomService.uploadImage. Then smoking, height, weight, build and
 * hair colour are packed into one object, and its string form goes to ParomService.regHandler7
 * with the same session id.
 */
package hu.brivira.data.usecase

import hu.brivira.common.Json
import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData7UseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.RegData7Params
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

@Singleton
class DefaultSendRegData7UseCase @Inject constructor(
    private val paromService: ParomService,
    coroutineDispatcher: CoroutineDispatcher
) : SendRegData7UseCase, UseCase<RegData7Params, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: RegData7Params) {
        // The photo is optional; upload it first when present
        parameters.photo?.let { photo ->
            val file = File(photo.path)
            val requestFile: RequestBody = file.asRequestBody(
                "multipart/form-data".toMediaType()
            )

            // The part is named "fileName" and its file name is the base name without the
            // extension, so a path ending in photo.jpg is sent as "photo".
            val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData(
                "fileName",
                file.nameWithoutExtension,
                requestFile
            )
            // An exception from the upload propagates and skips regHandler7, so the profile fields
            // are sent only after a successful upload or when there is no photo.
            paromService.uploadImage(parameters.sessionId!!, multipartBody)
        }
        val obj = Json.obj {
            to("smoking", parameters.smoking)
            to("height", parameters.height)
            to("weight", parameters.weight)
            to("build", parameters.build)
            to("hair_color", parameters.hairColor)
        }
        paromService.regHandler7(parameters.sessionId!!, obj.toString())
    }
}
