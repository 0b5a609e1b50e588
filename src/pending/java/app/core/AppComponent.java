/*
 * Builds the app's dependency graph from one Context. It creates providers for an executor, the
 * context, a repository, settings, a cache store and finally a scheduler, and each later factory
 * takes the earlier providers as inputs. Several are wrapped by ScopedProvider.wrap, and one cache
 * provider is shared across the dependency, request, upload and initializer factories. Statement
 * order matters, because each factory receives fields that must already be assigned.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponent extends BaseComponent {
    public InstanceProvider<Executor> executor;
    public ContextProvider appContext;
    public InstanceProvider repository;
    public SettingsStore settingsStore;
    public InstanceProvider<CacheStore> cacheProvider;
    public InstanceProvider<Scheduler> scheduler;

    public AppComponent(Context context) {
        final Context context1 = context;
        // The executor is assigned before the null check, so it is the only field set when context
        // is null.
        this.executor = ScopedProvider.wrap(SingleThreadExecutorProvider.SingletonHolder.INSTANCE);
        // A null context throws NullPointerException with the message "instance cannot be null",
        // and no other provider is built.
        if (context1 == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            Context context2 = context1;
            this.appContext = new ContextProvider(context2);
            AppConfig appConfig = AppConfig.SingletonHolder.INSTANCE;
            PathsProvider providesPaths = PathsProvider.SingletonHolder.INSTANCE;
            ConfigFactory mPaths = new ConfigFactory(this.appContext, appConfig, providesPaths);
            this.repository = ScopedProvider.wrap(new RepositoryFactory(this.appContext, mPaths));
            this.settingsStore = new SettingsStore(this.appContext, StoreNameProvider.SingletonHolder.INSTANCE, StoreVersionProvider.SingletonHolder.INSTANCE);
            InstanceProvider sPredicateProvider = ScopedProvider.wrap(new SwitchingProvider(this.appContext, 1));
            InstanceProvider sSettingsVerNumMigrationProvider = ScopedProvider.wrap(new CacheStoreFactory(appConfig, providesPaths, StoreConfigProvider.SingletonHolder.INSTANCE, this.settingsStore, sPredicateProvider));
            // The same provider is stored in cacheProvider and passed repeatedly to the factories
            // below: twice to TargetRequestFactory and three times to UploadFactory.
            this.cacheProvider = sSettingsVerNumMigrationProvider;
            DependencyFactory dependencyFactory = new DependencyFactory(this.appContext, this.cacheProvider, new SwitchingProvider(appConfig, 0), providesPaths);
            TargetRequestFactory targetRequestFactory = new TargetRequestFactory(this.executor, this.repository, dependencyFactory, this.cacheProvider, this.cacheProvider);
            UploadFactory uploadFactory = new UploadFactory(this.appContext, this.repository, this.cacheProvider, dependencyFactory, this.executor, this.cacheProvider, appConfig, providesPaths, this.cacheProvider);
            InitializerFactory initializerFactory = new InitializerFactory(this.executor, sSettingsVerNumMigrationProvider, dependencyFactory, this.cacheProvider);
            // The scheduler combines the request, upload and initializer factories and is the last
            // field assigned.
            this.scheduler = ScopedProvider.wrap(new SchedulerFactory(targetRequestFactory, uploadFactory, initializerFactory));
        }
    }
}
