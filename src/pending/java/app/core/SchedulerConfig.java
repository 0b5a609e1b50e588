package app.core;

import java.util.concurrent.TimeUnit;

public final class SchedulerConfig {
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public static final long keepAliveNanos;
    /**
     * Defaults to 100,000 ns, which is 0.1 ms, with a minimum of 1.
     */
    public static final long resolutionNs = SystemPropertyReader.longProperty("kotlinx.coroutines.scheduler.resolution.ns", 100000L, 1L, Long.MAX_VALUE);

    public static final SchedulerTimeSource fallbackDispatcher;

    public static final TaskMode cpuQueue;

    public static final TaskMode blockingQueue;

    static {
        int i = SystemInfo.processorCount;
        // Defaults to the processor count but at least 2, so one CPU gives 2.
        corePoolSize = SystemPropertyReader.intProperty("kotlinx.coroutines.scheduler.core.pool.size", i < 2 ? 2 : i, 1, 0, 8);
        maxPoolSize = SystemPropertyReader.intProperty("kotlinx.coroutines.scheduler.max.pool.size", 2097150, 0, 2097150, 4);
        // Read in seconds and converted: the default 60 becomes 60,000,000,000 ns.
        keepAliveNanos = TimeUnit.SECONDS.toNanos(SystemPropertyReader.longProperty("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));
        fallbackDispatcher = SchedulerTimeSource.instance;
        cpuQueue = new TaskMode(0);
        blockingQueue = new TaskMode(1);
    }
}
