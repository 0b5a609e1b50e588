package app.core;

/** Hosts a web message channel. */
public interface WebHost {
}
