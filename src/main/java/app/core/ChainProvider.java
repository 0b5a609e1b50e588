/*
 * Builds one composite handler from three handlers, in the order first, second, third, once per
 * instance. Every getChain call returns that same composite.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class ChainProvider extends ChainProviderBase {
    @Override
    @NonNull
    public final ChainHandler getChain() {
        return chain;
    }
    public final CompositeChainHandler chain;
    public ChainProvider() {
        final var handlers = new ChainHandler[]{
                new FirstChainHandler(),
                new SecondChainHandler(),
                new ThirdChainHandler(),
        };
        chain = new CompositeChainHandler(Arrays.asList(handlers));
    }
}
