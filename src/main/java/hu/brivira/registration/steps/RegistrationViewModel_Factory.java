/*
 * Builds RegistrationViewModel instances for Dagger from thirteen use cases: seven SendRegData
 * senders, ResendEmail, the three Get use cases, and the email and name checks. The component
 * makes one factory through create, which only stores a Provider per dependency. Each get() then
 * resolves all thirteen providers and hands the results to newInstance, the single place that
 * calls the view model's constructor. Nothing is cached here, so every get() yields a new view
 * model.
 */
package hu.brivira.registration.steps;

import dagger.internal.Factory;

import hu.brivira.domain.usecases.CheckEmailUseCase;
import hu.brivira.domain.usecases.CheckNameUseCase;
import hu.brivira.domain.usecases.GetCitiesByCountryUseCase;
import hu.brivira.domain.usecases.GetContinentListUseCase;
import hu.brivira.domain.usecases.GetStatesOrCountriesUseCase;
import hu.brivira.domain.usecases.ResendEmailUseCase;
import hu.brivira.domain.usecases.SendRegData1UseCase;
import hu.brivira.domain.usecases.SendRegData2UseCase;
import hu.brivira.domain.usecases.SendRegData3UseCase;
import hu.brivira.domain.usecases.SendRegData4UseCase;
import hu.brivira.domain.usecases.SendRegData5UseCase;
import hu.brivira.domain.usecases.SendRegData6UseCase;
import hu.brivira.domain.usecases.SendRegData7UseCase;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  /**
   * Providers rather than resolved values are kept so that nothing is built until get() runs. Each
   * field is final and is set once in the constructor.
   */
  private final Provider<SendRegData1UseCase> sendRegData1UseCaseProvider;

  private final Provider<SendRegData2UseCase> sendRegData2UseCaseProvider;

  private final Provider<SendRegData3UseCase> sendRegData3UseCaseProvider;

  private final Provider<SendRegData4UseCase> sendRegData4UseCaseProvider;

  private final Provider<SendRegData5UseCase> sendRegData5UseCaseProvider;

  private final Provider<SendRegData6UseCase> sendRegData6UseCaseProvider;

  private final Provider<SendRegData7UseCase> sendRegData7UseCaseProvider;

  private final Provider<ResendEmailUseCase> resendEmailUseCaseProvider;

  private final Provider<GetContinentListUseCase> getContinentListUseCaseProvider;

  private final Provider<GetCitiesByCountryUseCase> getCitiesByCountryUseCaseProvider;

  private final Provider<GetStatesOrCountriesUseCase> getStatesOrCountriesUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<CheckNameUseCase> checkNameUseCaseProvider;

  /**
   * Only stores the thirteen providers, in the same order as RegistrationViewModel's constructor
   * parameters. No provider is called here, so building the factory never creates a use case.
   */
  public RegistrationViewModel_Factory(Provider<SendRegData1UseCase> sendRegData1UseCaseProvider,
      Provider<SendRegData2UseCase> sendRegData2UseCaseProvider,
      Provider<SendRegData3UseCase> sendRegData3UseCaseProvider,
      Provider<SendRegData4UseCase> sendRegData4UseCaseProvider,
      Provider<SendRegData5UseCase> sendRegData5UseCaseProvider,
      Provider<SendRegData6UseCase> sendRegData6UseCaseProvider,
      Provider<SendRegData7UseCase> sendRegData7UseCaseProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<GetContinentListUseCase> getContinentListUseCaseProvider,
      Provider<GetCitiesByCountryUseCase> getCitiesByCountryUseCaseProvider,
      Provider<GetStatesOrCountriesUseCase> getStatesOrCountriesUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<CheckNameUseCase> checkNameUseCaseProvider) {
    this.sendRegData1UseCaseProvider = sendRegData1UseCaseProvider;
    this.sendRegData2UseCaseProvider = sendRegData2UseCaseProvider;
    this.sendRegData3UseCaseProvider = sendRegData3UseCaseProvider;
    this.sendRegData4UseCaseProvider = sendRegData4UseCaseProvider;
    this.sendRegData5UseCaseProvider = sendRegData5UseCaseProvider;
    this.sendRegData6UseCaseProvider = sendRegData6UseCaseProvider;
    this.sendRegData7UseCaseProvider = sendRegData7UseCaseProvider;
    this.resendEmailUseCaseProvider = resendEmailUseCaseProvider;
    this.getContinentListUseCaseProvider = getContinentListUseCaseProvider;
    this.getCitiesByCountryUseCaseProvider = getCitiesByCountryUseCaseProvider;
    this.getStatesOrCountriesUseCaseProvider = getStatesOrCountriesUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.checkNameUseCaseProvider = checkNameUseCaseProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Calls each provider's get() in argument order: SendRegData1 through SendRegData7, then
    // resend, continent list, cities, states or countries, email check and name check. If one
    // provider throws, the later ones are not called and no view model is built. For example, with
    // unscoped bindings, two get() calls produce two view models that share no use case instance.
    return newInstance(sendRegData1UseCaseProvider.get(), sendRegData2UseCaseProvider.get(), sendRegData3UseCaseProvider.get(), sendRegData4UseCaseProvider.get(), sendRegData5UseCaseProvider.get(), sendRegData6UseCaseProvider.get(), sendRegData7UseCaseProvider.get(), resendEmailUseCaseProvider.get(), getContinentListUseCaseProvider.get(), getCitiesByCountryUseCaseProvider.get(), getStatesOrCountriesUseCaseProvider.get(), checkEmailUseCaseProvider.get(), checkNameUseCaseProvider.get());
  }

  /**
   * Entry point used by the Dagger component. Arguments are positional, but all thirteen types
   * differ, so a misordered call fails to compile rather than wiring the wrong use case.
   */
  public static RegistrationViewModel_Factory create(
      Provider<SendRegData1UseCase> sendRegData1UseCaseProvider,
      Provider<SendRegData2UseCase> sendRegData2UseCaseProvider,
      Provider<SendRegData3UseCase> sendRegData3UseCaseProvider,
      Provider<SendRegData4UseCase> sendRegData4UseCaseProvider,
      Provider<SendRegData5UseCase> sendRegData5UseCaseProvider,
      Provider<SendRegData6UseCase> sendRegData6UseCaseProvider,
      Provider<SendRegData7UseCase> sendRegData7UseCaseProvider,
      Provider<ResendEmailUseCase> resendEmailUseCaseProvider,
      Provider<GetContinentListUseCase> getContinentListUseCaseProvider,
      Provider<GetCitiesByCountryUseCase> getCitiesByCountryUseCaseProvider,
      Provider<GetStatesOrCountriesUseCase> getStatesOrCountriesUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<CheckNameUseCase> checkNameUseCaseProvider) {
    return new RegistrationViewModel_Factory(sendRegData1UseCaseProvider, sendRegData2UseCaseProvider, sendRegData3UseCaseProvider, sendRegData4UseCaseProvider, sendRegData5UseCaseProvider, sendRegData6UseCaseProvider, sendRegData7UseCaseProvider, resendEmailUseCaseProvider, getContinentListUseCaseProvider, getCitiesByCountryUseCaseProvider, getStatesOrCountriesUseCaseProvider, checkEmailUseCaseProvider, checkNameUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases without touching any provider. get()
   * delegates here so the constructor call lives in one place. A change to RegistrationViewModel's
   * constructor must be mirrored in this parameter list, in get() and in create.
   */
  public static RegistrationViewModel newInstance(SendRegData1UseCase sendRegData1UseCase,
      SendRegData2UseCase sendRegData2UseCase, SendRegData3UseCase sendRegData3UseCase,
      SendRegData4UseCase sendRegData4UseCase, SendRegData5UseCase sendRegData5UseCase,
      SendRegData6UseCase sendRegData6UseCase, SendRegData7UseCase sendRegData7UseCase,
      ResendEmailUseCase resendEmailUseCase, GetContinentListUseCase getContinentListUseCase,
      GetCitiesByCountryUseCase getCitiesByCountryUseCase,
      GetStatesOrCountriesUseCase getStatesOrCountriesUseCase, CheckEmailUseCase checkEmailUseCase,
      CheckNameUseCase checkNameUseCase) {
    // Passes the arguments through unchanged and in order. No null checks are made here, so a null
    // use case reaches the view model as is.
    return new RegistrationViewModel(sendRegData1UseCase, sendRegData2UseCase, sendRegData3UseCase, sendRegData4UseCase, sendRegData5UseCase, sendRegData6UseCase, sendRegData7UseCase, resendEmailUseCase, getContinentListUseCase, getCitiesByCountryUseCase, getStatesOrCountriesUseCase, checkEmailUseCase, checkNameUseCase);
  }
}
