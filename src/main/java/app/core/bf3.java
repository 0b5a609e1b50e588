package app.core;

/** The target of the dispatcher's kind 5, which has no action of its own. */
public final class bf3 {
}
