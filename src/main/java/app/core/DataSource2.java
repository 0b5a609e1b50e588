/*
 * Lists five origins for data: local, remote and three kinds of cache.
 */
package app.core;

public enum DataSource2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;
}
