/*
 * Keeps five untyped provider objects and builds one of two objects from them. get casts them to
 * Provider3 and builds a SessionManager, while provide casts them to Provider2 and builds a
 * Repository.
 */
package app.core;

public final class ServiceFactory implements Logger5, Provider2 {
  public final Object firstProvider;
  public final Object secondProvider;
  public final Object thirdProvider;
  public final Object fourthProvider;
  public final Object fifthProvider;

@Override
  public final Object get() {
      // Each call resolves the first four providers afresh and passes the fifth provider itself,
      // unresolved.
      return new SessionManager(
              (TimeSource) ((Provider3)this.firstProvider).get(),
              (TimeSource) ((Provider3)this.secondProvider).get(),
              (SessionScheduler) ((Provider3)this.thirdProvider).get(),
              (WidgetFactory) ((Provider3)this.fourthProvider).get(),
              (Provider3) this.fifthProvider);}

@Override
  public final Object provide() {
      // The second and third providers are wrapped as loaders rather than resolved now. A field
      // that is not a Provider2 fails with ClassCastException.
      return new Repository(
              (ConfigProvider) ((Provider2)this.firstProvider).provide(),
              Providers.toLoader((Provider2)this.secondProvider),
              Providers.toLoader((Provider2)this.thirdProvider),
              (Cache) ((Provider2)this.fourthProvider).provide(),
              (Tracker) ((Provider2)this.fifthProvider).provide());}


  public ServiceFactory(Object provider2, Object loaderProvider, Object tracker, Object cache, Object sdkCore) {
      this.firstProvider = provider2;
      this.secondProvider = loaderProvider;
      this.thirdProvider = tracker;
      this.fourthProvider = cache;
      this.fifthProvider = sdkCore;
  }
}
