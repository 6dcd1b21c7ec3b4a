/*
 * Fetches the menu from the remote service using the stored token, maps the response's menu list
 * to domain Menu entries and writes them back to the data store repository.
 */
package hu.brivira.data.usecase

import hu.brivira.data.mappers.MenuDtoToMenuMapper
import hu.brivira.data.mappers.mapNotNullList
import hu.brivira.data.network.ParomService
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.usecases.UpdateMenuUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultUpdateMenuUseCase @Inject constructor(
    private val paromService: ParomService,
    private val dataStoreRepository: DataStoreRepository,
    coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit,Unit>(coroutineDispatcher), UpdateMenuUseCase {

    override suspend fun execute(parameters: Unit) {
        // Without a stored token the method returns early, so no request is made and the stored
        // menu stays unchanged.
        val token = dataStoreRepository.getToken() ?: return
        val result = paromService.getMenu(token).data
        val menuList = MenuDtoToMenuMapper().mapNotNullList(result.menuList)
        dataStoreRepository.setMenu(menuList)
    }
}
