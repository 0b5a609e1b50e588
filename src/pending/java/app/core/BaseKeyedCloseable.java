package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

/**
 * Checks the base key and the safe-cast function when the class is loaded.
 */
public abstract class BaseKeyedCloseable extends CoroutineDispatcherBase implements Closeable {
    static {
        Intrinsics.checkNotNullParameter((Object) CoroutineDispatcherBase.KEY,"baseKey");
        Intrinsics.checkNotNullParameter((Object) SafeCastFunction.INSTANCE,"safeCast");
    }

}
