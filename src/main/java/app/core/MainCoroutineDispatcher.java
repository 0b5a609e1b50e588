/*
 * Base for main-thread dispatchers. Its toString reports "Dispatchers.Main" or
 * "Dispatchers.Main.immediate" when this object is the library's current main dispatcher or that
 * dispatcher's immediate form, and otherwise the simple class name and hex address.
 */
package app.core;

public abstract class MainCoroutineDispatcher extends kotlinx.coroutines.MainCoroutineDispatcher {

    public abstract MainCoroutineDispatcher getImmediate();

    @Override
    public String toString() {
        IoDispatcher defaultDispatcher = Defaults.CONFIG;
        kotlinx.coroutines.MainCoroutineDispatcher mainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        String str = null;
        if (this == mainCoroutineDispatcher) {
            str = "Dispatchers.Main";
        } else {
            kotlinx.coroutines.MainCoroutineDispatcher immediate = null;
            // When the main dispatcher throws UnsupportedOperationException, immediate stays null
            // and cannot equal this, so only the fallback remains.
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
        return getClass().getSimpleName() + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }
}
