/*
 * Exposes an integer type code through getType.
 */
package app.core;

public interface Typed {

    int getType();
}
