/*
 * Saves a new push token locally and then sends it to the remote service.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.usecases.UpdatePushTokenUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultUpdatePushTokenUseCase @Inject constructor(
    private val service: ParomService,
    private val dataStoreRepository: DataStoreRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<String,Unit>(coroutineDispatcher), UpdatePushTokenUseCase {

    override suspend fun execute(parameters: String) {
        // The local write comes first, so the token is already stored even if the network call
        // that follows throws.
        dataStoreRepository.putPushToken(parameters)
        service.updatePushToken(parameters)
    }
}
