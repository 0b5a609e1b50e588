package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for blocking work (files, the media store, the database): the coroutine IO pool. */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher IO_DISPATCHER = Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT_DISPATCHER = IO_DISPATCHER;

    private IoDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        IO_DISPATCHER.dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
