/*
 * Ties a lock file, named key plus .lck inside the given directory, to an in-process
 * ReentrantLock. Every handle built for the same absolute path receives the same lock object, so
 * handles for one key serialize on it. release closes the optional channel and unlocks.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHandle {
    /**
     * Keyed by absolute lock-file path. Reads and inserts are synchronized on the map itself
     * because HashMap is not thread-safe.
     */
    public static final HashMap LOCKS_BY_PATH = new HashMap();
    public final File lockFile;
    public final Lock lock;
    public final boolean shared;
    public FileChannel channel;

    public FileLockHandle(@NonNull File cacheDir, @NonNull String key, boolean shared) {
        final File dir = cacheDir;
        this.lockFile = new File(dir, CommonUtils.concat(key, ".lck"));
        final String path = this.lockFile.getAbsolutePath();
        synchronized (LOCKS_BY_PATH) {
            Lock ref = (Lock) LOCKS_BY_PATH.get(path);
            if (ref == null) {
                ref = new ReentrantLock();
                LOCKS_BY_PATH.put(path, ref);
            }
            this.lock = ref;
        }
        this.shared = shared;
    }

    /**
     * An IOException from closing the channel is swallowed so the unlock still runs.
     * ReentrantLock.unlock throws IllegalMonitorStateException unless the calling thread holds the
     * lock.
     */
    public final void release() {
        if (this.channel != null) {
            try {
                this.channel.close();
            } catch (IOException ignored) {
            }
        }
        this.lock.unlock();
    }
}
