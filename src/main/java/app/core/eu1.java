package app.core;

/** A session that the dispatcher's kind 11 marks (a_10) before it advances it with s(). */
public abstract class eu1 {
    public boolean a_10;

    public abstract void s();
}
