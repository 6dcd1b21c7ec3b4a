package hu.brivira.parom;

/**
 * Dagger calls this to field-inject the messaging service instance.
 */
public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
