package hu.brivira.parom;

/**
 * Dagger calls this to field-inject a HomeFragment instance.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
