package app.core;

/** The default service instance: the core service that ServiceLocator hands out. */
public final class ServiceImpl implements CoreService {
}
