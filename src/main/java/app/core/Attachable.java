/*
 * Single-method contract for objects that attach themselves to another Attachable.
 */
package app.core;

public interface Attachable {
    void attach(Attachable other);
}
