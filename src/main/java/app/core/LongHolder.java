/*
 * A mutable box holding one long value, which starts at zero.
 */
package app.core;

public final class LongHolder {
    public long value;
}
