package app.core;

/** The image picker's parts that ServiceLocator hands out: its image loader and its core service. */
public interface ServiceProvider {
    ImageLoader getImageLoader();

    CoreService getCoreService();
}
