package app.core;

/**
 * Holds the base of list items (NoOpItem).
 */
public final class ListItems {
    public static class Item {
    }
}
