/*
 * A Hilt module installed in SingletonComponent that maps the repository interfaces and Tracker to
 * their Default implementations. Injecting any of those interfaces therefore supplies the matching
 * class from this data package.
 */
package hu.brivira.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hu.brivira.data.DefaultTracker
import hu.brivira.data.respostories.DefaultCsvReaderRepository
import hu.brivira.data.respostories.DefaultDataStoreRepository
import hu.brivira.data.respostories.DefaultFirebaseRepository
import hu.brivira.data.respostories.interfaces.DataStoreRepository
import hu.brivira.data.respostories.interfaces.FireBaseRepository
import hu.brivira.domain.Tracker
import hu.brivira.domain.repositories.CsvReaderRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class DataBinds {

    @Binds
    abstract fun provideCsvReaderRepository(defaultCsvReaderRepository: DefaultCsvReaderRepository): CsvReaderRepository

    @Binds
    internal abstract fun provideDataStoreRepository(defaultDataStoreRepository: DefaultDataStoreRepository): DataStoreRepository

    @Binds
    internal abstract fun provideFirebaseRepository(defaultFirebaseRepository: DefaultFirebaseRepository): FireBaseRepository

    @Binds
    abstract fun provideTracker(defaultTracker: DefaultTracker): Tracker
}
