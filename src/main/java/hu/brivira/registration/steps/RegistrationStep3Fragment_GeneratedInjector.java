package hu.brivira.registration.steps;

/**
 * Hilt's generated component implements this to inject fields into a RegistrationStep3Fragment.
 */
public interface RegistrationStep3Fragment_GeneratedInjector {
  void injectRegistrationStep3Fragment(RegistrationStep3Fragment registrationStep3Fragment);
}
