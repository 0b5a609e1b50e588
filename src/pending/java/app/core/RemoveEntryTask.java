/*
 * Removes one key from a CacheStore's entries while holding the store's monitor, after checking
 * that the store's lock and the error code are non-null; either check throws a
 * NullPointerException first. Other code that changes entries must synchronize on the same store.
 * removeEntry always returns -1.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class RemoveEntryTask extends CancellableTask2 {

    public final CacheStore owner;
    public final int key;
    public final ErrorCode errorCode;

    public RemoveEntryTask(String name, final CacheStore owner, final int key, final ErrorCode errorCode) {
        super(name, true);

        this.owner = owner;
        this.key = key;
        this.errorCode = errorCode;
    }

    @Override
    public final long removeEntry() {
        CacheLock lock = this.owner.lock;
        // fails fast when the owner has no lock
        lock.getClass();
        ErrorCode errorCode = this.errorCode;
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        synchronized(this.owner) {
            this.owner.entries.remove(this.key);
            Unit unit = Unit.INSTANCE;
        }
        return -1L;
    }
}
