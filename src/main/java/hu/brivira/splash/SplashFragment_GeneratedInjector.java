package hu.brivira.splash;

/**
 * Hilt's generated component implements this to inject fields into a SplashFragment.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
