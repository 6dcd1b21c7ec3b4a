package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep4Fragment.
 */
public interface RegistrationStep4Fragment_GeneratedInjector {
  void injectRegistrationStep4Fragment(RegistrationStep4Fragment registrationStep4Fragment);
}
