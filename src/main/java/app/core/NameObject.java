/*
 * Wraps a name that can only be created through of, which rejects null. toString gives back the
 * bare name, so the wrapper can stand in for its string.
 */
package app.core;

/**
 * A non-null name.
 */
public final class NameObject {

    private final String name;

    private NameObject(String name) {
        this.name = name;
    }

    public static NameObject of(String name) {
        // Null fails here, with the parameter name as the message, rather than later on use.
        if (name == null) {
            throw new NullPointerException("name");
        }
        return new NameObject(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
