/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message either refreshes the menu or is
 * shown as a notification that opens MainActivity when tapped, and a refreshed push token is sent
 * on through an injected use case. A message whose data map is empty is ignored entirely, even if
 * it has a notification part. Both use cases run inside runBlocking, so the callback thread waits
 * for them, and their failures are only logged.
 */
package hu.brivira.parom

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import hu.brivira.domain.usecases.UpdateMenuUseCase
import hu.brivira.domain.usecases.UpdatePushTokenUseCase
import hu.brivira.domain.usecases.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Hilt fills in this field and the one below when the service is created; reading either
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase

    @Inject
    lateinit var updateMenuUseCase: UpdateMenuUseCase

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("Message arrived")
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.i("Message data payload: ${remoteMessage.data}")

            // The notification part may be absent, so title and body can be null even when data is
            // present.
            val title = remoteMessage.notification?.title
            val body = remoteMessage.notification?.body
            val navigation = remoteMessage.data["navigation"]

            // "/menu" is checked first, so such a message never produces a notification, even when
            // it has a title and body.
            if (navigation == "/menu") {
                runBlocking {
                    when (val result = updateMenuUseCase.invoke(Unit)) {
                        is UseCaseResult.Failure -> Timber.d("Menu update failed: ${result.error}")
                        is UseCaseResult.Success -> Timber.d("Updated menu")
                    }
                }
            } else if (!title.isNullOrEmpty() && !body.isNullOrEmpty() && !navigation.isNullOrEmpty()) {
                // The navigation value only reaches here when it is non-empty and not "/menu", for
                // example "/news" with a title and body.
                sendNotification(title, body, navigation)
            }

        }

    }

    /**
     * There is no retry here: if the use case fails, the new token is only logged.
     */
    override fun onNewToken(token: String) {
        // Register the refreshed push token with the backend.
        runBlocking {
            when (val result = updatePushTokenUseCase(token)) {
                is UseCaseResult.Failure -> Timber.d("Refreshed update token failed: ${result.error}")
                is UseCaseResult.Success -> Timber.d("Update new token: $token")
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     * @param message FCM message body received.
     */
    private fun sendNotification(title: String, message: String, navigation: String) {
        // NEW_TASK together with CLEAR_TASK replaces any existing task, so MainActivity starts
        // fresh with the navigation extra.
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(MainActivity.INTENT_MESSAGE_ID, navigation)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flag =
                PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            // The request code comes from the navigation string, so notifications with the same
            // navigation share one PendingIntent whose extras FLAG_UPDATE_CURRENT overwrites. From
            // Android 12 a mutability flag is required, which is why FLAG_IMMUTABLE is added only
            // there.
            PendingIntent.getActivity(this, navigation.hashCode(), intent, flag)
        } else {
            PendingIntent.getActivity(
                this,
                navigation.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, generalChannelId)
                .setSmallIcon(R.drawable.ic_parom_noti)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating an existing channel again does not change its importance, so
            // IMPORTANCE_HIGH only applies the first time the channel is made.
            val channel = NotificationChannel(
                generalChannelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // toInt keeps the low 32 bits of the millisecond clock, so each notification gets a new ID
        // and does not replace an earlier one.
        notificationManager.notify(System.currentTimeMillis().toInt() /* ID of notification */, notificationBuilder.build())
    }

    companion object {
        /**
         * This ID must be the same for the builder and the channel, or the notification is posted
         * to a channel that was never created.
         */
        private const val generalChannelId = "generalChannelId"
    }
}
