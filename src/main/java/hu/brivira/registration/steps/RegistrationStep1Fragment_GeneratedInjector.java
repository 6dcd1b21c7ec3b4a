package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep1Fragment.
 */
public interface RegistrationStep1Fragment_GeneratedInjector {
  void injectRegistrationStep1Fragment(RegistrationStep1Fragment registrationStep1Fragment);
}
