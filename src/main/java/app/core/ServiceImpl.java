package app.core;

/** The default service instance. */
public final class ServiceImpl {
}
