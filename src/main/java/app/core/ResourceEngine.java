package app.core;

/**
 * Listens for resources that SizedLruCache evicts and hands each to its recycler.
 */
public final class ResourceEngine implements ListenerHolder.EventListener {
    public final ResourceRecycler recycler = new ResourceRecycler();
}
