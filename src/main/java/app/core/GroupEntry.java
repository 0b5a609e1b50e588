package app.core;

/**
 * One entry of a ListBundle group; the first commit reads nothing from it.
 */
public final class GroupEntry {
}
