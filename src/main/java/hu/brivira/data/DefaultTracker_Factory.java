/*
 * A Dagger factory that builds a DefaultTracker from a Context provider. Each get call asks the
 * provider for a Context and passes it to newInstance; create only wraps the given provider.
 */
package hu.brivira.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTracker_Factory implements Factory<DefaultTracker> {
    private final Provider<Context> contextProvider;

    public DefaultTracker_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultTracker get() {
        // Nothing is cached here, so every call returns a new tracker.
        return newInstance(this.contextProvider.get());
    }

    public static DefaultTracker_Factory create(Provider<Context> provider) {
        return new DefaultTracker_Factory(provider);
    }

    public static DefaultTracker newInstance(Context context) {
        return new DefaultTracker(context);
    }
}
