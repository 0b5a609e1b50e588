package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

/**
 * Checks the base key and the safe-cast function when the class is loaded.
 */
public abstract class BaseKeyedCloseable extends kotlinx.coroutines.CoroutineDispatcher implements Closeable {
    static {
        Intrinsics.checkNotNullParameter((Object) kotlinx.coroutines.CoroutineDispatcher.Key,"baseKey");
        Intrinsics.checkNotNullParameter((Object) SafeCastFunction.INSTANCE,"safeCast");
    }

}
