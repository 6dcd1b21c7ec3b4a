package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep7Fragment.
 */
public interface RegistrationStep7Fragment_GeneratedInjector {
  void injectRegistrationStep7Fragment(RegistrationStep7Fragment registrationStep7Fragment);
}
