package app.core;

/** A link of the default chain that handles nothing itself and passes every request on. */
public final class SecondChainHandler implements ChainHandler {
    @Override
    public boolean handle(Object request) {
        return false;
    }
}
