package app.core;

/**
 * Base of the app's collection helpers (CollectionsKt); the helpers themselves are static.
 */
public abstract class ListSorter {
}
