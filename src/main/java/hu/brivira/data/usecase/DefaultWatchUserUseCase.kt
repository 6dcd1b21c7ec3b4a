/*
 * Exposes the stored user as a Flow taken directly from the data store repository, with no
 * transformation and no real parameter.
 */
package hu.brivira.data.usecase

import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.entities.User
import hu.brivira.domain.usecases.WatchUserUseCase
import hu.brivira.domain.usecases.common.FlowUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultWatchUserUseCase @Inject constructor(
    private val dataStoreRepository: DataStoreRepository,
    coroutineDispatcher: CoroutineDispatcher
): FlowUseCase<Unit,User>(coroutineDispatcher), WatchUserUseCase {
    /**
     * The Flow is returned as-is, so its emissions and completion are those of the repository's
     * watchUser.
     */
    override fun execute(parameters: Unit): Flow<User> = dataStoreRepository.watchUser()
}
