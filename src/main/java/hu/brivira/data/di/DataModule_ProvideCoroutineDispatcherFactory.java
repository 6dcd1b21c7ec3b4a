package hu.brivira.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return provideCoroutineDispatcher();
    }

    public static DataModule_ProvideCoroutineDispatcherFactory create() {
        // One shared factory instance suffices because it holds no state; the holder class defers
        // creating it until first use.
        return DataModule_ProvideCoroutineDispatcherFactory.InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideCoroutineDispatcher() {
        // Each call asks the module again and throws if the module yields null.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCoroutineDispatcher());
    }

    private static final class InstanceHolder {
        private static final DataModule_ProvideCoroutineDispatcherFactory INSTANCE = new DataModule_ProvideCoroutineDispatcherFactory();
    }
}
