/*
 * Builds SplashViewModel instances for Dagger from a ConstantsProvider, a CheckVerisonUseCase and
 * an AutoLoginUseCase. create stores one Provider for each, and every get() resolves all three and
 * passes them to newInstance, which calls the constructor. Each call therefore yields a new view
 * model.
 */
package hu.brivira.splash;

import dagger.internal.Factory;

import hu.brivira.domain.ConstantsProvider;
import hu.brivira.domain.usecases.AutoLoginUseCase;
import hu.brivira.domain.usecases.CheckVerisonUseCase;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConstantsProvider> contenProvider;

  private final Provider<CheckVerisonUseCase> checkVerisonUseCaseProvider;

  private final Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

  public SplashViewModel_Factory(Provider<ConstantsProvider> contenProvider,
      Provider<CheckVerisonUseCase> checkVerisonUseCaseProvider,
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider) {
    this.contenProvider = contenProvider;
    this.checkVerisonUseCaseProvider = checkVerisonUseCaseProvider;
    this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Resolves the providers in parameter order; if one throws, the later ones are not called and
    // no view model is built.
    return newInstance(contenProvider.get(), checkVerisonUseCaseProvider.get(), autoLoginUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ConstantsProvider> contenProvider,
      Provider<CheckVerisonUseCase> checkVerisonUseCaseProvider,
      Provider<AutoLoginUseCase> autoLoginUseCaseProvider) {
    return new SplashViewModel_Factory(contenProvider, checkVerisonUseCaseProvider, autoLoginUseCaseProvider);
  }

  /**
   * Static path that bypasses the providers. Argument order must match SplashViewModel's
   * constructor, and each argument has a distinct type.
   */
  public static SplashViewModel newInstance(ConstantsProvider contenProvider,
      CheckVerisonUseCase checkVerisonUseCase, AutoLoginUseCase autoLoginUseCase) {
    return new SplashViewModel(contenProvider, checkVerisonUseCase, autoLoginUseCase);
  }
}
