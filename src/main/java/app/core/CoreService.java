package app.core;

/** The image picker's core service, as ServiceLocator hands it out (ServiceImpl). */
public interface CoreService {
}
