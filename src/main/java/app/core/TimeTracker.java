/*
 * Deprecated abstract accessors for flags, length, offset and position, plus a reset.
 */
package app.core;

@Deprecated
public abstract class TimeTracker extends Fe256Ops {
    public abstract int getFlags();

    public abstract long getLength();

    public abstract long getOffset();

    public abstract long getPosition();

    public abstract void reset();
}
