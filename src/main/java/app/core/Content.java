package app.core;

/** One of ExtendedListener's two bases; no caller uses a member of it. */
public interface Content {
}
