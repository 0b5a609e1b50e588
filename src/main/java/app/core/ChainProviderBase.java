package app.core;

/** Gives the chain of handlers to run. */
public abstract class ChainProviderBase {
    public abstract ChainHandler getChain();
}
