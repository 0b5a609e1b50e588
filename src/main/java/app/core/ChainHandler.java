package app.core;

/** One link of a handler chain: handles a request or passes it on. */
public interface ChainHandler {
    boolean handle(Object request);
}
