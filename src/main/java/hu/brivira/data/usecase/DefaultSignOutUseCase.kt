/*
 * Signs the user out remotely and then locally. The stored token is sent to ParomService.logOut,
 * and only after that call returns is DataStoreRepository.logOut invoked.
 */
package hu.brivira.data.usecase

import hu.brivira.data.network.ParomService
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.usecases.SignOutUseCase
import hu.brivira.domain.usecases.common.UseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class DefaultSignOutUseCase @Inject constructor(
    private val service: ParomService,
    private val dataStoreRepository: DataStoreRepository,
    coroutineDispatcher: CoroutineDispatcher
) : SignOutUseCase, UseCase<Unit, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit) {
        // A null token throws NullPointerException here, and a failure of this call also skips the
        // local logOut below.
        service.logOut(dataStoreRepository.getToken()!!)
        dataStoreRepository.logOut()
    }
}
