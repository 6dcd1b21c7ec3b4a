/*
 * Declares one suspending lookup for a push token that may be null.
 */
package hu.brivira.data.respostories.interfaces

interface FireBaseRepository {
    suspend fun getPushToken(): String?
}
