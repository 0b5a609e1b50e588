/*
 * Holds four provider objects and turns them into one of two products. get resolves them through
 * Provider3 and builds an EventStoreWorker, while provide resolves them through Provider2 and
 * builds a SessionStoreView. The fields are typed Object, so each provider must implement
 * whichever interface the called method casts to, or that call fails with ClassCastException.
 */
package app.core;

import android.content.Context;

// Builds its instance from four providers.
public final class DependencyFactory implements Logger5, Provider2 {
    public final Object contextProvider;
    public final Object sessionProvider;
    public final Object configProvider;
    public final Object clockProvider;

    public DependencyFactory(Object contextProvider, Object sessionProvider, Object configProvider, Object clockProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Each call resolves the providers again; this class caches no result.
        Context context = (Context) ((Provider3) contextProvider).get();
        EventStore eventStore = (EventStore) ((Provider3) sessionProvider).get();
        InfoSource infoSource = (InfoSource) ((Provider3) configProvider).get();
        TimeSource timeSource = (TimeSource) ((Provider3) clockProvider).get();
        return new EventStoreWorker(context, eventStore, infoSource);
    }

    @Override
    public Object provide() {
        // Context and config are resolved immediately, while the session and clock providers are
        // passed as Providers.lazy wrappers instead of being resolved here.
        return new SessionStoreView(
                (StoreContext) ((Provider2) this.contextProvider).provide(),
                Providers.lazy((Provider2) this.sessionProvider),
                (StoreConfig) ((Provider2) this.configProvider).provide(),
                Providers.lazy((Provider2) this.clockProvider)
        );
    }
}
