package app.core;

public abstract class MainCoroutineDispatcher extends CoroutineDispatcherBase {

    public abstract MainCoroutineDispatcher getImmediate();

    @Override
    public String toString() {
        DefaultDispatcher defaultDispatcher = Defaults.CONFIG;
        MainCoroutineDispatcher mainCoroutineDispatcher = MainDispatcher.dispatcher;
        String str = null;
        if (this == mainCoroutineDispatcher) {
            str = "Dispatchers.Main";
        } else {
            MainCoroutineDispatcher immediate = null;
            // If getImmediate throws, only the match against the main dispatcher can apply.
            try {
                immediate = mainCoroutineDispatcher.getImmediate();
            } catch (UnsupportedOperationException ignored) {
                // no immediate dispatcher available
            }
            if (this == immediate) {
                str = "Dispatchers.Main.immediate";
            }
        }
        if (str != null) {
            return str;
        }
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
