/*
 * Supplies app-wide network and platform objects to Hilt's singleton component: one OkHttpClient
 * with body logging and ErrorInterceptor, one Gson, a Retrofit-built ParomService on the base URL
 * from ConstantsProvider, the IO dispatcher and a FirebaseAnalytics instance. Objects marked
 * @Singleton are built once and shared; the others are made again for each injection.
 */
package hu.brivira.data.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import hu.brivira.data.network.ErrorInterceptor
import hu.brivira.data.network.ParomService
import hu.brivira.domain.ConstantsProvider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    internal fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Interceptors run in the order added, so the logger sees the request first and receives the
     * response only after ErrorInterceptor has handled it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ErrorInterceptor())
            .build()

    @Provides
    @Singleton
    fun provideMoshi(): Gson = Gson()

    @Provides
    @Singleton
    internal fun provideApsService(
        httpClient: OkHttpClient,
        constantsProvider: ConstantsProvider,
        gson: Gson
    ): ParomService =
        Retrofit.Builder()
            .baseUrl(constantsProvider.baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ParomService::class.java)

    /**
     * Not scoped, but Dispatchers.IO is one shared object, so every use case gets the same
     * dispatcher.
     */
    @Provides
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
