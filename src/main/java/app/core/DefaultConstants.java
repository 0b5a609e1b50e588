package app.core;

/** The default constants instance. */
public final class DefaultConstants {
}
