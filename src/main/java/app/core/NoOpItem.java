/*
 * Subclass of ListItems.Item that adds no fields or behavior of its own.
 */
package app.core;

public final class NoOpItem extends ListItems.Item {

}
