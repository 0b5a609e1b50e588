/*
 * Declares two modes, AUTO and EXPLICIT_ONLY, with no fields or methods.
 */
package app.core;

public enum ActionMode2 {
    AUTO,
    EXPLICIT_ONLY
}
