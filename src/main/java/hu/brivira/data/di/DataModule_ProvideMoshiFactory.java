package hu.brivira.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMoshiFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideMoshi();
    }

    public static DataModule_ProvideMoshiFactory create() {
        // Despite the name, this factory supplies a Gson instance; the singleton holder creates it
        // lazily.
        return DataModule_ProvideMoshiFactory.InstanceHolder.INSTANCE;
    }

    public static Gson provideMoshi() {
        // Throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMoshi());
    }

    private static final class InstanceHolder {
        private static final DataModule_ProvideMoshiFactory INSTANCE = new DataModule_ProvideMoshiFactory();
    }
}
