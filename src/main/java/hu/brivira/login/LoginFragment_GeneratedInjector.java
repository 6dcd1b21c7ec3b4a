package hu.brivira.login;

/**
 * Dagger calls this to field-inject a LoginFragment instance.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
