/*
 * A Dagger factory for DefaultDataStoreRepository that needs only a Context. get resolves the
 * Context provider and passes the result to newInstance.
 */
package hu.brivira.data.respostories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDataStoreRepository_Factory implements Factory<DefaultDataStoreRepository> {
    private final Provider<Context> contextProvider;

    public DefaultDataStoreRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultDataStoreRepository get() {
        // The provider is asked again on each call, and a new repository is returned every time.
        return newInstance(contextProvider.get());
    }

    public static DefaultDataStoreRepository_Factory create(Provider<Context> contextProvider) {
        return new DefaultDataStoreRepository_Factory(contextProvider);
    }

    public static DefaultDataStoreRepository newInstance(Context context) {
        return new DefaultDataStoreRepository(context);
    }
}
