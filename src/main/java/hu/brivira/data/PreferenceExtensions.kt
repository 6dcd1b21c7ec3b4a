/*
 * Two generic SharedPreferences readers that pick the typed getter from the runtime type of the
 * default. getItem does one read. observeKey seeds a MutableStateFlow with a read and keeps it
 * current through a change listener, which is registered when collection starts and removed when
 * it completes. A default of an unsupported type produces null cast to T.
 */
package hu.brivira.data

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The first read happens eagerly, when observeKey is called. For example, an Int default of 0
 * selects getInt, so a stored 5 seeds the flow with 5, and a missing key seeds it with 0.
 */
inline fun <reified T> SharedPreferences.observeKey(key: String, default: T): Flow<T> {
    val result = when (default) {
        is String -> getString(key, default) as T
        is Int -> getInt(key, default) as T
        is Long -> getLong(key, default) as T
        is Boolean -> getBoolean(key, default) as T
        is Float -> getFloat(key, default) as T
        is Set<*> -> getStringSet(
            key,
            default as Set<String>
        ) as T
        is MutableSet<*> -> getStringSet(
            key,
            default as MutableSet<String>
        ) as T
        else -> null
    }

    // Every collector of the returned flow shares this one StateFlow. StateFlow skips values equal
    // to the current one, so rewriting the same preference value emits nothing.
    return MutableStateFlow(result as T)
        .let { stateFlow ->
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                    if (key == changedKey) {
                        // The listener re-reads only when the changed key matches. The !! throws
                        // if the read yields null, as the else branch does for an unsupported
                        // default type.
                        stateFlow.value =
                            when (default) {
                                is String -> getString(key, default) as T
                                is Int -> getInt(key, default) as T
                                is Long -> getLong(key, default) as T
                                is Boolean -> getBoolean(key, default) as T
                                is Float -> getFloat(key, default) as T
                                is Set<*> -> getStringSet(key, default as Set<String>) as T
                                is MutableSet<*> -> getStringSet(
                                    key,
                                    default as MutableSet<String>
                                ) as T
                                else -> null
                            }!!
                    }

                }
            // The listener is registered while a collector runs and removed when it completes; each
            // new collector first re-reads the value, which may have changed in between.
            stateFlow.onStart {
                // Register listener.
                registerOnSharedPreferenceChangeListener(listener)
                listener.onSharedPreferenceChanged(this@observeKey, key)
            }.onCompletion {
                unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
}

/**
 * Uses the same type dispatch as observeKey for a single synchronous read. For example, a Boolean
 * default of false returns getBoolean(key, false).
 */
inline fun <reified T> SharedPreferences.getItem(key: String, default: T): T {
    val result = when (default) {
        is String -> getString(key, default) as T
        is Int -> getInt(key, default) as T
        is Long -> getLong(key, default) as T
        is Boolean -> getBoolean(key, default) as T
        is Float -> getFloat(key, default) as T
        is Set<*> -> getStringSet(
            key,
            default as Set<String>
        ) as T
        is MutableSet<*> -> getStringSet(
            key,
            default as MutableSet<String>
        ) as T
        else -> null
    }
    return result as T
}
