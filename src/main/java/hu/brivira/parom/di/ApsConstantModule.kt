/*
 * Hilt module in the singleton component that supplies ParomConstansProvider wherever a
 * ConstantsProvider is injected.
 */
package hu.brivira.parom.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import hu.brivira.domain.ConstantsProvider
import hu.brivira.parom.ParomConstansProvider

@Module
@InstallIn(SingletonComponent::class)
interface ApsConstantModule {
    @Binds
    fun bindApsConstantsProvider(binding: ParomConstansProvider): ConstantsProvider
}
