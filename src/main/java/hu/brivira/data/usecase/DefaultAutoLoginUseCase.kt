/*
 * Restores a session from the stored auth token: it fetches the menu response, maps its menus and
 * first user to domain entities, and saves both.
 */
package hu.brivira.data.usecase

import hu.brivira.data.mappers.MenuDtoToMenuMapper
import hu.brivira.data.mappers.UserDtoToUserMapper
import hu.brivira.data.mappers.mapNotNullList
import hu.brivira.data.network.ParomService
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.usecases.AutoLoginUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultAutoLoginUseCase @Inject constructor(
    private val service: ParomService,
    private val dataStoreRepository: DataStoreRepository,
    coroutineDispatcher: CoroutineDispatcher
) :  UseCase<Unit, Unit>(coroutineDispatcher), AutoLoginUseCase {

    override suspend fun execute(parameters: Unit) {

        // The non-null assertion throws NullPointerException when no token is stored, so a token
        // must be put first.
        val token = dataStoreRepository.getToken()!!
        val menuResponse = service.getMenu(token)
        val response = menuResponse.data
        // Only the first user is kept; an empty userList throws IndexOutOfBoundsException.
        val user = response.userList[0]
        val menus = response.menuList

        val menuList = MenuDtoToMenuMapper().mapNotNullList(menus)
        // Menus are saved before the user, so a failure mapping or storing the user leaves the new
        // menu already stored.
        dataStoreRepository.setMenu(menuList)

        val appUser = UserDtoToUserMapper().map(user)
        dataStoreRepository.putUser(appUser)
    }

}
