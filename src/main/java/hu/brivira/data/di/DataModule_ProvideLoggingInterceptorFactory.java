package hu.brivira.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }

    public static DataModule_ProvideLoggingInterceptorFactory create() {
        // The stateless factory is a lazily created singleton held by the nested class.
        return DataModule_ProvideLoggingInterceptorFactory.InstanceHolder.INSTANCE;
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        // A null interceptor from the module causes an exception here instead of a later failure
        // in the client setup.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLoggingInterceptor());
    }

    private static final class InstanceHolder {
        private static final DataModule_ProvideLoggingInterceptorFactory INSTANCE = new DataModule_ProvideLoggingInterceptorFactory();
    }
}
