// Stand-in for the Firebase SDK (not served by the registries here): no network, no-ops that remember nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    /**
     * Dropped here; Crashlytics records it.
     */
    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }
}
