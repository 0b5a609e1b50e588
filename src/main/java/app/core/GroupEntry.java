package app.core;

/**
 * One entry of a ListBundle group; it declares no members.
 */
public final class GroupEntry {
}
