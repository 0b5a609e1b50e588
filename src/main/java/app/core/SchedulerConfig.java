/*
 * Reads kotlinx coroutine scheduler settings from system properties during class initialization,
 * each with a default and an allowed range. It exposes them alongside a nano-time source and two
 * TaskMode constants. Values are fixed once the class loads, so later property changes have no
 * effect.
 */
package app.core;

import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.scheduling.NanoTimeSource;
import kotlinx.coroutines.scheduling.SchedulerTimeSource;

import java.util.concurrent.TimeUnit;

public final class SchedulerConfig {
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public static final long keepAliveNanos;
    public static final long resolutionNs = SystemPropsKt.systemProp("kotlinx.coroutines.scheduler.resolution.ns", 100000L, 1L, Long.MAX_VALUE);

    public static final SchedulerTimeSource fallbackDispatcher;

    public static final TaskMode cpuQueue;

    public static final TaskMode blockingQueue;

    static {
        int i = SystemPropsKt.getAVAILABLE_PROCESSORS();
        // E.g. with one available processor the default becomes 2; with 8 it stays 8.
        corePoolSize = SystemPropsKt.systemProp("kotlinx.coroutines.scheduler.core.pool.size", i < 2 ? 2 : i, 1, Integer.MAX_VALUE);
        maxPoolSize = SystemPropsKt.systemProp("kotlinx.coroutines.scheduler.max.pool.size", 2097150, 1, 2097150);
        // The default of 60 seconds becomes 60,000,000,000 nanoseconds.
        keepAliveNanos = TimeUnit.SECONDS.toNanos(SystemPropsKt.systemProp("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));
        fallbackDispatcher = NanoTimeSource.INSTANCE;
        cpuQueue = new TaskMode(0);
        blockingQueue = new TaskMode(1);
    }
}
