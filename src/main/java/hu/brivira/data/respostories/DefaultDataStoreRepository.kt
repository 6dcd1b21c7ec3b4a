/*
 * Keeps the session token, push token, user and menu in one private SharedPreferences file, and
 * stores the User and the Menu list as Gson JSON strings. Every write uses commit(), so it
 * finishes synchronously before the suspend function returns. watchUser and watchMenu are built on
 * observeKey, which turns a preference key into a Flow that reads the value again whenever a
 * change listener reports that key. A sentinel default marks that nothing is stored and is mapped
 * to a placeholder user or an empty list. logOut removes all four keys, so open watchers then emit
 * those fallbacks.
 */
package hu.brivira.data.respostories

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.domain.entities.Menu
import hu.brivira.domain.entities.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@Singleton
internal class DefaultDataStoreRepository @Inject constructor(context: Context) :
    DataStoreRepository {

    /**
     * fakeString is the default that the watchers pass to observeKey, and comparing against it
     * tells an absent key apart from stored JSON.
     */
    private companion object {
        const val fakeString = "..."
        const val menuKey: String = "menuKey"
        const val userKey: String = "userKey"
        const val sessionTokenKey: String = "sessionTokenKey"
        const val pushToken: String = "pushToken"
    }

    private val sharedPref: SharedPreferences =
        context.getSharedPreferences("parom", Context.MODE_PRIVATE)

    override suspend fun putToken(token: String) {
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // ignored.
        sharedPref.edit().apply { putString(sessionTokenKey, token) }.commit()
    }

    /**
     * Returns null when no token has been stored yet or after logOut has removed it.
     */
    override fun getToken(): String? = sharedPref.getString(sessionTokenKey, null)

    override fun getPushToken(): String? = sharedPref.getString(pushToken, null)

    override suspend fun putPushToken(token: String) {
        sharedPref.edit().apply { putString(pushToken, token) }.commit()
    }

    override suspend fun putUser(user: User) {
        // watchUser parses this JSON back with a new Gson instance, so the field mapping must stay
        // symmetric.
        val userString = Gson().toJson(user)
        sharedPref.edit().apply { putString(userKey, userString) }.commit()
    }

    override fun watchUser(): Flow<User> {
        // Without a stored user a placeholder test user is emitted
        return sharedPref.observeKey(userKey, fakeString).mapLatest { json ->
            val result: User = if (json != fakeString) Gson().fromJson(json, User::class.java)
            else User(0, "Test user", "nincs", false)
            result
        }
    }

    override suspend fun setMenu(menu: List<Menu>) {
        val menuString = Gson().toJson(menu)
        sharedPref.edit().apply { putString(menuKey, menuString) }.commit()
    }

    override fun watchMenu(): Flow<List<Menu>> {
        // mapLatest cancels a parse that is still running if a newer preference value arrives.
        return sharedPref.observeKey(menuKey, fakeString).mapLatest { json -> if (json != fakeString) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds Menu objects
            // rather than untyped maps.
            val listType = object : TypeToken<List<Menu?>?>() {}.type
            Gson().fromJson(json, listType)
        } else {
            emptyList()
        }
        }
    }

    /**
     * Each removal is committed on its own, and each one fires the change listener for its key.
     */
    override suspend fun logOut() {
        sharedPref.edit().apply { remove(sessionTokenKey) }.commit()
        sharedPref.edit().apply { remove(userKey) }.commit()
        sharedPref.edit().apply { remove(menuKey) }.commit()
        sharedPref.edit().apply { remove(pushToken) }.commit()
    }

}

// Emits the current value of the key and every later change; the listener is dropped when collection ends
private inline fun <reified T> SharedPreferences.observeKey(key: String, default: T): Flow<T> {
    // getValue returns null only when the default has an unsupported type, and the !! then throws.
    val flow = MutableStateFlow<T>(getValue(key, default)!!)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (key == changedKey) {
            // StateFlow ignores a value equal to the current one, so rewriting identical JSON
            // produces no new emission.
            flow.value = getValue(key, default)!!
        }
    }
    // The listener is registered while a collector runs and removed when it ends; each new
    // collector first re-reads the value, which may have changed in between.
    return flow.onStart {
        registerOnSharedPreferenceChangeListener(listener)
        listener.onSharedPreferenceChanged(this@observeKey, key)
    }.onCompletion { unregisterOnSharedPreferenceChangeListener(listener) }
}

private inline fun <reified T> SharedPreferences.getValue(key: String, default: T): T? {
    // The runtime type of default picks the getter; a String default such as fakeString calls
    // getString and gets the stored string or that default.
    return when (default) {
        is Boolean             -> getBoolean(key, default) as T
        is String              -> getString(key, default) as T
        is Int                 -> getInt(key, default) as T
        is Float               -> getFloat(key, default) as T
        is Long                -> getLong(key, default) as T
        is Set<*>              -> getStringSet(key, default as Set<String>) as T
        is MutableSet<*>       -> getStringSet(key, default as MutableSet<String>) as T
        else                   -> null
    }
}
