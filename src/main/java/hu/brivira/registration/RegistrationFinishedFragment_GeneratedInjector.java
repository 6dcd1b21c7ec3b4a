package hu.brivira.registration;

/**
 * Hilt calls this to inject fields into a RegistrationFinishedFragment.
 */
public interface RegistrationFinishedFragment_GeneratedInjector {
  void injectRegistrationFinishedFragment(RegistrationFinishedFragment registrationFinishedFragment);
}
