package app.core;

/** An entry that tells its type code. */
public interface TypedEntry {
    int getType();
}
