package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep6Fragment.
 */
public interface RegistrationStep6Fragment_GeneratedInjector {
  void injectRegistrationStep6Fragment(RegistrationStep6Fragment registrationStep6Fragment);
}
