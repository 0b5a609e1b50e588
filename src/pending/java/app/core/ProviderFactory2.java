/*
 * Builds a new ProvidedComponent from ten providers on each get call. Context and storage are
 * resolved immediately and cast to their expected types. Config and logger are wrapped as Lazy
 * values instead of being resolved here. The other six providers are called only for their
 * effects, and their results are discarded. Nothing is cached, so each get calls every non-lazy
 * provider again.
 */
package app.core;

import kotlin.Lazy;

public final class ProviderFactory2 implements Provider2 {

   public final Provider2 configProvider;

   public final Provider2 loggerProvider;

   public final Provider2 clockProvider;

   public final Provider2 contextProvider;

   public final Provider2 executorProvider;

   public final Provider2 analyticsProvider;

   public final Provider2 storageProvider;

   public final Provider2 settingsProvider;

   public final Provider2 networkProvider;

   public final Provider2 sessionProvider;



   /**
    * Parameter order differs from field order, and the executor argument fills executorProvider.
    */
   public ProviderFactory2(Provider2 contextProvider, InstanceProvider configProvider, InstanceProvider storageProvider, Provider2 analyticsProvider, Provider2 networkProvider, Provider2 clockProvider, Provider2 executor, Provider2 loggerProvider, Provider2 settingsProvider, Provider2 sessionProvider) {

      this.contextProvider = contextProvider;

      this.configProvider = configProvider;

      this.storageProvider = storageProvider;

      this.analyticsProvider = analyticsProvider;

      this.networkProvider = networkProvider;

      this.clockProvider = clockProvider;

      this.executorProvider = executor;

      this.loggerProvider = loggerProvider;

      this.settingsProvider = settingsProvider;

      this.sessionProvider = sessionProvider;

   }

   @Override
   public final Object get() {

      // every provider is resolved in order, even those whose values are not used
      Object context = this.contextProvider.get();
      Lazy config = Providers.lazy(this.configProvider);
      Object storage = this.storageProvider.get();
      this.analyticsProvider.get();
      this.networkProvider.get();
      this.clockProvider.get();
      this.executorProvider.get();
      Lazy logger = Providers.lazy(this.loggerProvider);
      this.settingsProvider.get();
      this.sessionProvider.get();

      return new ProvidedComponent((ProvidedContext)context, config, (ProvidedStorage)storage, logger);

   }

}
