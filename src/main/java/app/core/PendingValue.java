/*
 * Serializable holder for an int that counts as resolved only once it has been set and before it
 * is marked done.
 */
package app.core;

import java.io.Serializable;

public final class PendingValue implements Serializable {
    private static final long serialVersionUID = 1;

    public boolean done;
    public boolean hasValue;
    public final int limit;

    public TaggedBytes source;
    public int value;
    public int counter;

    public PendingValue(int limit) {
        this.limit = limit;
        hasValue = false;
        done = false;
    }

    public final int resolve() {
        // Returns Integer.MAX_VALUE unless hasValue is true and done is false. For example, with
        // hasValue true, done false and value 7, the result is 7.
        return !hasValue || done ? Integer.MAX_VALUE : value;
    }
}
