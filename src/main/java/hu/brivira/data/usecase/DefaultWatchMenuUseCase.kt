/*
 * Exposes the stored menu list as a Flow taken directly from the data store repository, with no
 * transformation and no real parameter.
 */
package hu.brivira.data.usecase

import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.entities.Menu
import hu.brivira.domain.usecases.WatchMenuUseCase
import hu.brivira.domain.usecases.common.FlowUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultWatchMenuUseCase @Inject constructor(
    private val dataStoreRepository: DataStoreRepository,
    coroutineDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, List<Menu>>(coroutineDispatcher), WatchMenuUseCase {
    /**
     * Reads from the same repository that DefaultUpdateMenuUseCase writes the fetched menu into.
     */
    override fun execute(parameters: Unit): Flow<List<Menu>> = dataStoreRepository.watchMenu()
}
