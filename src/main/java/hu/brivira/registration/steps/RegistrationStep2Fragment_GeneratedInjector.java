package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep2Fragment.
 */
public interface RegistrationStep2Fragment_GeneratedInjector {
  void injectRegistrationStep2Fragment(RegistrationStep2Fragment registrationStep2Fragment);
}
