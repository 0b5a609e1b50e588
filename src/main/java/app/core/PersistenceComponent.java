package app.core;

import com.google.firebase.inject.Provider;

/** Built by {@link ProviderComponentFactory} around the container's provider of {@link ProviderInterface}. */
public final class PersistenceComponent {
    public final Provider<ProviderInterface> provider;

    public PersistenceComponent(Provider<ProviderInterface> provider) {
        this.provider = provider;
    }
}
