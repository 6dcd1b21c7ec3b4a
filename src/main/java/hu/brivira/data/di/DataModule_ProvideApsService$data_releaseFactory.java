package hu.brivira.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hu.brivira.data.network.ParomService;
import hu.brivira.domain.ConstantsProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the ParomService built from the shared HTTP client, constants and Gson instance.
 */
public final class DataModule_ProvideApsService$data_releaseFactory implements Factory<ParomService> {
    private final Provider<OkHttpClient> httpClientProvider;

    private final Provider<ConstantsProvider> constantsProvider;

    private final Provider<Gson> gsonProvider;

    public DataModule_ProvideApsService$data_releaseFactory(Provider<OkHttpClient> httpClientProvider,
            Provider<ConstantsProvider> constantsProvider, Provider<Gson> gsonProvider) {
        this.httpClientProvider = httpClientProvider;
        this.constantsProvider = constantsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ParomService get() {
        // All three dependencies are pulled from their providers on each call, so a new service is
        // built every time unless the binding is scoped elsewhere.
        return provideApsService$data_release(httpClientProvider.get(), constantsProvider.get(), gsonProvider.get());
    }

    public static DataModule_ProvideApsService$data_releaseFactory create(Provider<OkHttpClient> httpClientProvider,
            Provider<ConstantsProvider> constantsProvider, Provider<Gson> gsonProvider) {
        return new DataModule_ProvideApsService$data_releaseFactory(httpClientProvider, constantsProvider, gsonProvider);
    }

    public static ParomService provideApsService$data_release(OkHttpClient httpClient,
            ConstantsProvider constantsProvider, Gson gson) {
        // A null return from the module method fails here with an exception rather than reaching
        // the consumer.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideApsService$data_release(httpClient, constantsProvider, gson));
    }
}
