package app.core;

/** The target of the dispatcher's kind 4, which has no action of its own. */
public final class ze3 {
}
