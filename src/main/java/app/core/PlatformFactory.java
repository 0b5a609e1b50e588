package app.core;

/**
 * Makes the platform's random source; VersionedFactory picks the implementation by SDK level.
 */
public abstract class PlatformFactory {
    public abstract RandomSource createImpl();
}
