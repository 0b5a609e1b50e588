/*
 * Abstract marker type with a single shared instance, EMPTY, that callers can compare by identity.
 */
package app.core;

public abstract class Sentinel {

    public static final SentinelImpl EMPTY = new SentinelImpl();

    public static final class SentinelImpl extends Sentinel {}
}
