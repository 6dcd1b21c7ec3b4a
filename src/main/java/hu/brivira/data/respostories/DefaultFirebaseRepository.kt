/*
 * Turns Firebase Messaging's asynchronous token request into a suspending call. It resumes with
 * the registration token on success and cancels the coroutine with the task's exception on
 * failure.
 */
package hu.brivira.data.respostories

import com.google.firebase.messaging.FirebaseMessaging
import hu.brivira.data.respostories.interfaces.FireBaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
internal class DefaultFirebaseRepository @Inject constructor() :FireBaseRepository {
    override suspend fun getPushToken():String? = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->

                if (!task.isSuccessful) {
                    // Cancelling with the task's exception ends the wait with that error instead
                    // of a null token, and the return skips reading the missing result.
                    continuation.cancel(task.exception)
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result!!

                continuation.resume(token)
            }
            .addOnFailureListener { exception ->
                continuation.cancel(exception)
            }
    }
}
