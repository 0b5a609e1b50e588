/*
 * Joins BaseListener and Content into one type and adds no members of its own.
 */
package app.core;

public interface ExtendedListener extends BaseListener, Content {
}
