package app.core;

/**
 * The value of a trace attribute; each kind of value is a subclass.
 */
public abstract class AttrValue {

    /** An attribute value that is a string. */
    public abstract static class StringValue extends AttrValue {
        public abstract String getStringValue();
    }
}
