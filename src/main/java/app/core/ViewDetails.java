package app.core;

/**
 * What a shared-element entry keeps about its view's transition
 * ({@link SharedElementRegistry.ViewEntry#transition}); no file reads anything from it yet.
 */
public final class ViewDetails {
}
