package app.core;

/** Hears messages from a web page bridge. */
public interface BridgeListener {
}
