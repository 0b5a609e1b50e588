package app.core;

/**
 * Details of the client package that an app source reports; callers only pass them on.
 */
public interface ClientDetails {
}
