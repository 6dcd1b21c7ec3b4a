package hu.brivira.parom;

/**
 * Dagger calls this to field-inject the application instance.
 */
public interface ParomApplication_GeneratedInjector {
  void injectParomApplication(ParomApplication paromApplication);
}
