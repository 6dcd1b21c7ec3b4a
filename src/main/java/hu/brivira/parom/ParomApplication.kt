/*
 * Sets up Hilt injection for the whole app and, on start, initializes Firebase and turns on
 * Crashlytics crash collection before any other component runs.
 */
package hu.brivira.parom

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ParomApplication : Hilt_ParomApplication() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

}
