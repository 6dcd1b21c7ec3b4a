/*
 * Submits the first registration step with the session id. The three consent flags, the gender and
 * searched-gender identifiers and the email are built into one JSON object and serialised to a
 * string.
 */
package hu.brivira.data.usecase

import hu.brivira.common.Json
import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData1UseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.RegData1Params
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSendRegData1UseCase @Inject constructor(
	private val paromService: ParomService,
	coroutineDispatcher: CoroutineDispatcher
) : UseCase<RegData1Params, Unit>(coroutineDispatcher), SendRegData1UseCase {

	override suspend fun execute(parameters: RegData1Params) {
		// The quoted keys are the field names sent to the server, so renaming one changes the
		// request payload.
		paromService.regHandler1(
			parameters.sessionId,
			Json.obj {
				"consent_modal_check_1" to parameters.consent1
				"consent_modal_check_2" to parameters.consent2
				"consent_modal_check_3" to parameters.consent3
				"gender" to parameters.gender.identifier
				"searched_gender" to parameters.searchedGender.identifier
				"email" to parameters.email
			}.toString()
		)
	}
}
