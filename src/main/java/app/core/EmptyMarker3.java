/*
 * Marker interface with no members, used only for tagging types.
 */
package app.core;

public interface EmptyMarker3 {
}
