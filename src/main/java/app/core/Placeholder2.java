/*
 * Empty class with only a no-argument constructor and no state.
 */
package app.core;

public final class Placeholder2 {
    public Placeholder2() {
    }
}
