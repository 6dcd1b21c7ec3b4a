/*
 * Submits the second registration step with the session id as a JSON string. It holds the name,
 * the birth date split into year, month and day, and the mobile, continent and location fields.
 */
package hu.brivira.data.usecase

import hu.brivira.common.Json
import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData2UseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.RegData2Params
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSendRegData2UseCase @Inject constructor(
	private val paromService: ParomService,
	coroutineDispatcher: CoroutineDispatcher
) : UseCase<RegData2Params, Unit>(coroutineDispatcher), SendRegData2UseCase {

	override suspend fun execute(parameters: RegData2Params) {
		// sessionId is nullable, and a null value makes !! throw before any request is sent.
		paromService.regHandler2(
			parameters.sessionId!!,
			Json.obj {
				"name" to parameters.name
				"birth_y" to parameters.birthDate.year
				"birth_m" to parameters.birthDate.monthValue
				"birth_d" to parameters.birthDate.dayOfMonth
				// Optional values add their key only when they are non-null, so a missing mobile
				// number, prefix, country or city is left out. The prefix is trimmed, so " +36 "
				// is sent as "+36".
				parameters.mobileNumber?.let { "mobile_postfix" to it }
				parameters.mobilePrefix?.let { "mobile_prefix" to it.trim() }
				"continent" to parameters.continent.countryId
				parameters.country?.let { "country" to it.id }
				parameters.city?.let { "city" to it.id }
			}.toString()
		)
	}
}
