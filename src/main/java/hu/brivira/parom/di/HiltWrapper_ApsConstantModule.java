/*
 * Pulls ApsConstantModule's bindings into Hilt's application-wide singleton component.
 */
package hu.brivira.parom.di;

import dagger.Module;

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@Module(
    includes = ApsConstantModule.class
)
public final class HiltWrapper_ApsConstantModule {
}
