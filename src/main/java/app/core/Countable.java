/*
 * Single-method interface for anything that reports an integer count.
 */
package app.core;

public interface Countable {
    int count();
}
