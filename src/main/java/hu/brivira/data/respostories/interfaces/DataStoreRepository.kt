/*
 * Declares storage for push and auth tokens, the signed-in user and the menu, with plain token
 * reads, suspending writes and flows to observe changes.
 */
package hu.brivira.data.respostories.interfaces

import hu.brivira.domain.entities.Menu
import hu.brivira.domain.entities.User
import kotlinx.coroutines.flow.Flow

interface DataStoreRepository {

    fun getPushToken(): String?
    suspend fun putPushToken(token: String)

    fun getToken(): String?
    suspend fun putToken(token: String)
    suspend fun logOut()

    suspend fun putUser(user: User)

    suspend fun setMenu(menu: List<Menu>)

    fun watchUser(): Flow<User>
    fun watchMenu(): Flow<List<Menu>>

}
