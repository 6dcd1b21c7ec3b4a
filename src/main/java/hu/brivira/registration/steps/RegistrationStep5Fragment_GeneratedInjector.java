package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep5Fragment.
 */
public interface RegistrationStep5Fragment_GeneratedInjector {
  void injectRegistrationStep5Fragment(RegistrationStep5Fragment registrationStep5Fragment);
}
