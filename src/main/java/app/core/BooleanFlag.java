/*
 * Holds one immutable boolean value, which either constructor sets once.
 */
package app.core;

public final class BooleanFlag {
    
    public final boolean value;
    
    public BooleanFlag(final boolean value) {
        this.value = value;
    }
    
    public BooleanFlag(final boolean value, final int flags) {
        this.value = value;
    }
}
