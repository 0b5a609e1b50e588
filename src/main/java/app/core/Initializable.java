/*
 * Contract for objects that expose one no-argument initialize step.
 */
package app.core;

public interface Initializable {
    void initialize();
}
