package app.core;

/** A unit of work that is begun, committed and then let go of, in that order. */
public interface Transaction {
    void begin();

    void commit();

    void dispose();
}
