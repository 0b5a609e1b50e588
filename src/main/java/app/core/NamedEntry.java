package app.core;

/** A value kept in a lookup map under its key; it holds only its name. */
public final class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
