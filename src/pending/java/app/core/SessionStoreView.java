/*
 * Holds per-session state for pack extraction, keyed by session id and guarded by a ReentrantLock.
 * getPackName reads the first pack name from a session Bundle. getSession looks up a stored
 * session and throws when it is absent. runLocked runs a task while holding the lock. unlock
 * releases the lock on its own.
 */
package app.core;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionStoreView {
    public static final Logger LOGGER = new Logger("ExtractorSessionStoreView");
    public final Loader fallbackManager;
    public final ReentrantLock lock;
    public final SessionManager sessionManager;
    public final Loader sessionListener;
    /**
     * Maps session id to its state; getSession reads it without taking the lock, and runLocked is
     * the method here that holds the lock while work runs.
     */
    public final HashMap<Integer, SessionState> sessions;
    public final PackStorage splitInstallManager;

    public SessionStoreView(PackStorage splitInstallManager, Loader fallbackManager, SessionManager sessionManager, Loader sessionListener) {
        this.splitInstallManager = splitInstallManager;
        this.fallbackManager = fallbackManager;
        this.sessionManager = sessionManager;
        this.sessionListener = sessionListener;
        this.sessions = new HashMap<>();
        this.lock = new ReentrantLock();
    }

    /**
     * Only the first entry of "pack_names" is returned; a missing or empty list throws
     * CodedRuntimeException instead of returning null.
     */
    public static String getPackName(Bundle bundle) {
        List stringArrayList = bundle.getStringArrayList("pack_names");
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            throw new CodedRuntimeException("Session without pack received.");
        }
        return (String) stringArrayList.get(0);
    }

    public final SessionState getSession(int sessionId) {
        SessionState sessionState = sessions.get(sessionId);
        if (sessionState != null) {
            return sessionState;
        }
        // The exception carries the session id both in its message and as a separate argument.
        throw new CodedRuntimeException(String.format("Could not find session %d while trying to get it", Integer.valueOf(sessionId)), sessionId);
    }

    /**
     * The lock is always released in finally, even when the task throws; the task's result is
     * returned unchanged.
     */
    public final Object runLocked(SessionTask sessionTask) {
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            return sessionTask.execute();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Releases a hold taken elsewhere; ReentrantLock throws IllegalMonitorStateException if the
     * calling thread does not hold it.
     */
    public final void unlock() {
        this.lock.unlock();
    }
}
