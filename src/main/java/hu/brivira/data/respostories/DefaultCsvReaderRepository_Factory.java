/*
 * A Dagger factory that builds a DefaultCsvReaderRepository from a Context and a
 * ConstantsProvider. The two providers are held from construction, and get resolves them each time
 * it is called.
 */
package hu.brivira.data.respostories;

import android.content.Context;

import dagger.internal.Factory;

import hu.brivira.domain.ConstantsProvider;

import javax.inject.Provider;

public final class DefaultCsvReaderRepository_Factory implements Factory<DefaultCsvReaderRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<ConstantsProvider> constantsProvider;

    public DefaultCsvReaderRepository_Factory(Provider<Context> contextProvider,
            Provider<ConstantsProvider> constantsProvider) {
        this.contextProvider = contextProvider;
        this.constantsProvider = constantsProvider;
    }

    @Override
    public DefaultCsvReaderRepository get() {
        // Both dependencies are resolved again on every call, in constructor-argument order, so
        // each result is a separate repository.
        return newInstance(contextProvider.get(), constantsProvider.get());
    }

    public static DefaultCsvReaderRepository_Factory create(Provider<Context> contextProvider,
            Provider<ConstantsProvider> constantsProvider) {
        return new DefaultCsvReaderRepository_Factory(contextProvider, constantsProvider);
    }

    /**
     * Builds a repository straight from values already in hand, without going through any
     * provider.
     */
    public static DefaultCsvReaderRepository newInstance(Context context, ConstantsProvider constantsProvider) {
        return new DefaultCsvReaderRepository(context, constantsProvider);
    }
}
