/*
 * Cleans an OkHttp connection pool, evicting at most one connection per run and returning a
 * nanosecond delay. Under each connection's lock it counts connections for which pool.b is
 * positive against the rest. Among the rest it picks the one with the longest time since a_15.
 * That one is evicted when its duration reaches keepAlive or the idle count exceeds pool.a.
 * Otherwise the result is the time left until it reaches keepAlive, keepAlive when only busy
 * connections exist, or -1 when the pool has none.
 */
package app.core;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.net.Socket;

public final class IdleConnectionCleaner extends StreamTask {
    public final RealConnectionPool pool;

    public IdleConnectionCleaner(RealConnectionPool pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public final long cleanup() {
        RealConnectionPool pool = this.pool;
        long nanoTime = System.nanoTime();
        int idleCount = 0;
        int inUseCount = 0;
        long longestIdleDuration = Long.MIN_VALUE;
        RealConnection longestIdleConnection = null;
        for (RealConnection connection : pool.a_8) {
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            synchronized (connection) {
                if (pool.b(connection, nanoTime) > 0) {
                    inUseCount++;
                } else {
                    idleCount++;
                    long idleDuration = nanoTime - connection.a_15;
                    if (idleDuration > longestIdleDuration) {
                        longestIdleConnection = connection;
                        longestIdleDuration = idleDuration;
                    }
                    Unit unit = Unit.a;
                }
            }
        }
        long keepAlive = pool.a_5;
        // E.g. with keepAlive at 300 s and the longest idle at 120 s, within the count limit, the
        // result is 180 s in nanoseconds.
        if (longestIdleDuration < keepAlive && idleCount <= pool.a) {
            if (idleCount > 0) {
                return keepAlive - longestIdleDuration;
            }
            if (inUseCount > 0) {
                return keepAlive;
            }
            return -1;
        }
        Intrinsics.checkNotNull(longestIdleConnection);
        synchronized (longestIdleConnection) {
            // Rechecked under the lock: a non-empty a_14, or an a_15 changed since the scan, skips
            // eviction and returns 0.
            if (!longestIdleConnection.a_14.isEmpty()) {
                return 0;
            }
            if (longestIdleConnection.a_15 + longestIdleDuration != nanoTime) {
                return 0;
            }
            longestIdleConnection.a_12 = true;
            pool.a_8.remove(longestIdleConnection);
        }
        Socket socket = longestIdleConnection.b_4;
        Intrinsics.checkNotNull(socket);
        Util.d(socket);
        if (pool.a_8.isEmpty()) {
            pool.a_6.a();
        }
        return 0;
    }
}
