/*
 * Declares Hilt bindings so that each domain use-case interface injected anywhere in the app
 * resolves to its matching Default implementation from the data layer. Dagger reads these abstract
 * methods only to learn the interface-to-class mappings. It builds each implementation through
 * that class's own injectable constructor, so nothing here runs or is called at runtime.
 */
package hu.brivira.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hu.brivira.data.usecase.DefaultAutoLoginUseCase
import hu.brivira.data.usecase.DefaultCheckEmailUseCase
import hu.brivira.data.usecase.DefaultCheckNameUseCase
import hu.brivira.data.usecase.DefaultCheckVersionUseCase
import hu.brivira.data.usecase.DefaultForgotPasswordUseCase
import hu.brivira.data.usecase.DefaultGetCitiesByCountryUseCase
import hu.brivira.data.usecase.DefaultGetContinentListUseCase
import hu.brivira.data.usecase.DefaultGetStatesOrCountriesUseCase
import hu.brivira.data.usecase.DefaultLoginUseCase
import hu.brivira.data.usecase.DefaultResendUseCase
import hu.brivira.data.usecase.DefaultSendRegData1UseCase
import hu.brivira.data.usecase.DefaultSendRegData2UseCase
import hu.brivira.data.usecase.DefaultSendRegData3UseCase
import hu.brivira.data.usecase.DefaultSendRegData4UseCase
import hu.brivira.data.usecase.DefaultSendRegData5UseCase
import hu.brivira.data.usecase.DefaultSendRegData6UseCase
import hu.brivira.data.usecase.DefaultSendRegData7UseCase
import hu.brivira.data.usecase.DefaultSignOutUseCase
import hu.brivira.data.usecase.DefaultUpdateMenuUseCase
import hu.brivira.data.usecase.DefaultUpdatePushTokenUseCase
import hu.brivira.data.usecase.DefaultWatchMenuUseCase
import hu.brivira.data.usecase.DefaultWatchUserUseCase
import hu.brivira.domain.usecases.AutoLoginUseCase
import hu.brivira.domain.usecases.CheckEmailUseCase
import hu.brivira.domain.usecases.CheckNameUseCase
import hu.brivira.domain.usecases.CheckVerisonUseCase
import hu.brivira.domain.usecases.ForgotPasswordUseCase
import hu.brivira.domain.usecases.GetCitiesByCountryUseCase
import hu.brivira.domain.usecases.GetContinentListUseCase
import hu.brivira.domain.usecases.GetStatesOrCountriesUseCase
import hu.brivira.domain.usecases.LoginUseCase
import hu.brivira.domain.usecases.ResendEmailUseCase
import hu.brivira.domain.usecases.SendRegData1UseCase
import hu.brivira.domain.usecases.SendRegData2UseCase
import hu.brivira.domain.usecases.SendRegData3UseCase
import hu.brivira.domain.usecases.SendRegData4UseCase
import hu.brivira.domain.usecases.SendRegData5UseCase
import hu.brivira.domain.usecases.SendRegData6UseCase
import hu.brivira.domain.usecases.SendRegData7UseCase
import hu.brivira.domain.usecases.SignOutUseCase
import hu.brivira.domain.usecases.UpdateMenuUseCase
import hu.brivira.domain.usecases.UpdatePushTokenUseCase
import hu.brivira.domain.usecases.WatchMenuUseCase
import hu.brivira.domain.usecases.WatchUserUseCase

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {


    @Binds
    internal abstract fun bindAutoLoginUseCase(impl: DefaultAutoLoginUseCase): AutoLoginUseCase

    @Binds
    internal abstract fun bindCheckEmailUseCase(impl: DefaultCheckEmailUseCase): CheckEmailUseCase

    @Binds
    internal abstract fun bindCheckNameUseCase(impl: DefaultCheckNameUseCase): CheckNameUseCase

    /**
     * The binding uses the interface name CheckVerisonUseCase as that interface is spelled. The
     * method name does not matter, because Dagger matches bindings only by their parameter and
     * return types.
     */
    @Binds
    internal abstract fun bindCheckVersion(impl: DefaultCheckVersionUseCase): CheckVerisonUseCase

    @Binds
    internal abstract fun bindForgotPasswordUseCase(impl: DefaultForgotPasswordUseCase): ForgotPasswordUseCase


    @Binds
    internal abstract fun bindGetCitiesByCountryUseCase(impl: DefaultGetCitiesByCountryUseCase): GetCitiesByCountryUseCase

    @Binds
    internal abstract fun bindGetContinentListUseCase(impl: DefaultGetContinentListUseCase): GetContinentListUseCase


    @Binds
    internal abstract fun bindGetStatesOrCountriesUseCase(impl: DefaultGetStatesOrCountriesUseCase): GetStatesOrCountriesUseCase

    @Binds
    internal abstract fun bindLoginUseCase(impl: DefaultLoginUseCase): LoginUseCase

    @Binds
    internal abstract fun bindResendEmailUseCase(impl: DefaultResendUseCase): ResendEmailUseCase


    /**
     * Each registration-step interface has its own binding. Binding a second implementation to the
     * same interface in this component is a compile-time duplicate-binding error, so another step
     * needs its own interface and method.
     */
    @Binds
    internal abstract fun bindSendRegData1UseCase(impl: DefaultSendRegData1UseCase): SendRegData1UseCase

    @Binds
    internal abstract fun bindSendRegData2UseCase(impl: DefaultSendRegData2UseCase): SendRegData2UseCase

    @Binds
    internal abstract fun bindSendRegData3UseCase(impl: DefaultSendRegData3UseCase): SendRegData3UseCase

    @Binds
    internal abstract fun bindSendRegData4UseCase(impl: DefaultSendRegData4UseCase): SendRegData4UseCase


    @Binds
    internal abstract fun bindSendRegData5UseCase(impl: DefaultSendRegData5UseCase): SendRegData5UseCase

    @Binds
    internal abstract fun bindSendRegData6UseCase(impl: DefaultSendRegData6UseCase): SendRegData6UseCase

    @Binds
    internal abstract fun bindSendRegData7UseCase(impl: DefaultSendRegData7UseCase): SendRegData7UseCase

    /**
     * None of these methods carries a scope annotation, so lifetime follows each implementation
     * class. An unscoped Default class yields a new instance for every injection point.
     */
    @Binds
    internal abstract fun bindSignoutUseCase(impl: DefaultSignOutUseCase): SignOutUseCase

    @Binds
    internal abstract fun bindUpateMenuUseCase(impl: DefaultUpdateMenuUseCase): UpdateMenuUseCase

    @Binds
    internal abstract fun bindUpdatePushTokenUseCase(impl: DefaultUpdatePushTokenUseCase): UpdatePushTokenUseCase

    /**
     * The menu watch and update use cases are bound separately. Nothing in this module makes them
     * share an instance, so any state they both need must come from dependencies they inject.
     */
    @Binds
    internal abstract fun bindWatchMenuUseCase(impl: DefaultWatchMenuUseCase): WatchMenuUseCase

    @Binds
    internal abstract fun bindWatchUserUseCase(impl: DefaultWatchUserUseCase): WatchUserUseCase

}
