/*
 * Sends the third registration step by passing the single string parameter to regHandler3.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.domain.usecases.SendRegData3UseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSendRegData3UseCase @Inject constructor(
	private val paromService: ParomService,
	coroutineDispatcher: CoroutineDispatcher
) : UseCase<String?, Unit>(coroutineDispatcher), SendRegData3UseCase {

	override suspend fun execute(parameters: String?) {
		// The parameter type allows null, but !! throws a NullPointerException before the service
		// is called.
		paromService.regHandler3(parameters!!)
	}
}
