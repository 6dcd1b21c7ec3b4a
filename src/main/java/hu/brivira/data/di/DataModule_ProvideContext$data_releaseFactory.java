package hu.brivira.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the Context binding, which the module derives from the context it is given.
 */
public final class DataModule_ProvideContext$data_releaseFactory implements Factory<Context> {
    private final Provider<Context> contextProvider;

    public DataModule_ProvideContext$data_releaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
        return provideContext$data_release(contextProvider.get());
    }

    public static DataModule_ProvideContext$data_releaseFactory create(Provider<Context> contextProvider) {
        return new DataModule_ProvideContext$data_releaseFactory(contextProvider);
    }

    public static Context provideContext$data_release(Context context) {
        // Passes the context through the module method and rejects a null result at this point.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideContext$data_release(context));
    }
}
