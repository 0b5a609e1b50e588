package app.core;

/**
 * An element of a list that {@link ItemCastFunction} casts to.
 */
public interface ListItem {
}
