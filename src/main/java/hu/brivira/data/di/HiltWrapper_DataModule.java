/*
 * Includes DataModule so its bindings are installed in Hilt's singleton component.
 */
package hu.brivira.data.di;

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.Module(
    includes = DataModule.class
)
public final class HiltWrapper_DataModule {
}
