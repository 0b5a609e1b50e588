/*
 * handle offers the request to each handler in list order and stops at the first that returns
 * true, so later handlers never see it.
 */
package app.core;

import java.util.List;

/** Runs its handlers in order until one handles the request. */
public final class CompositeChainHandler implements ChainHandler {
    public final List<ChainHandler> handlers;

    public CompositeChainHandler(List<ChainHandler> handlers) {
        this.handlers = handlers;
    }

    @Override
    public boolean handle(Object request) {
        // With an empty list the loop never runs and handle returns false.
        for (ChainHandler handler : handlers) {
            if (handler.handle(request)) {
                return true;
            }
        }
        return false;
    }
}
