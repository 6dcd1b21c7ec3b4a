/*
 * Logs a user in. It first tries to fetch a push token, then calls login with the email, password
 * and that token. With the session token from the login response it loads the menu, and it stores
 * the menu, the token and the user in the data store. If the push token fetch fails, the failure
 * is recorded and login continues with a null token. Exceptions from login, getMenu or the data
 * store are not caught here.
 */
package hu.brivira.data.usecase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.brivira.data.mappers.MenuDtoToMenuMapper
import hu.brivira.data.mappers.mapNotNullList
import hu.brivira.data.network.ParomService
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.data.respostories.interfaces.FireBaseRepository
import hu.brivira.domain.entities.User
import hu.brivira.domain.usecases.LoginUseCase
import hu.brivira.domain.usecases.common.UseCase
import hu.brivira.domain.usecases.parameters.LoginParams
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

@Singleton
class DefaultLoginUseCase @Inject constructor(
	private val service: ParomService,
	private val fireBaseRepository: FireBaseRepository,
	private val dataStoreRepository: DataStoreRepository,
	private val firebaseAnalytics: FirebaseAnalytics,
	coroutineDispatcher: CoroutineDispatcher
) : UseCase<LoginParams, Unit>(coroutineDispatcher), LoginUseCase {

	override suspend fun execute(parameters: LoginParams) {
		// The token is kept even if the logging after fetching it fails
		var firebaseToken: String? = null
		try {
			firebaseToken = fireBaseRepository.getPushToken()
			FirebaseCrashlytics.getInstance().log("Got my token")
			Timber.d("Push token success: $firebaseToken")
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().recordException(e)
			Timber.e("Push token failed: $e")
		}
		Timber.d("Push_token: $firebaseToken")

		// firebaseToken is still null here if the fetch failed, and it is passed to login as it
		// is.
		val loginData = service.login(parameters.email, parameters.password, firebaseToken)
			.data

		// The menu request needs the token from the login response, so it must come after login;
		// if this call fails, nothing has been stored yet.
		val menuResponse = service.getMenu(loginData.token).data
		val menu = MenuDtoToMenuMapper().mapNotNullList(menuResponse.menuList)
		dataStoreRepository.setMenu(menu)

		// The token and user are saved only after setMenu returns, so a failure while storing the
		// menu leaves no token or user written.
		dataStoreRepository.putToken(loginData.token)
		// vip is true for any vipStatus other than exactly "normal": "gold" gives true, and so
		// does "Normal", because the comparison is case-sensitive.
		val user = User(
			id = loginData.userId,
			name = loginData.userName,
			photo = loginData.photo,
			vip = loginData.vipStatus != "normal"
		)
		dataStoreRepository.putUser(user)
	}

}
