package app.core;

/** The interface whose provider {@link PersistenceComponent} is built around. */
public interface ProviderInterface {
}
