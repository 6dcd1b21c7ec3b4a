package hu.brivira.parom;

/**
 * Dagger calls this to field-inject a MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
