package hu.brivira.forgotpassword;

/**
 * Hilt calls this to fill the injected fields of a ForgotPasswordFragment.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
