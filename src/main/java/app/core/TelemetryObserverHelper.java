/*
 * Hands an untyped payload to an aggregated telemetry observer as a Map; a payload that isn't a
 * Map throws ClassCastException before the observer is called.
 */
package app.core;

import com.microsoft.identity.common.java.telemetry.observers.ITelemetryAggregatedObserver;

import java.util.Map;

public final class TelemetryObserverHelper
{
    public static void notifyObserver(final ITelemetryAggregatedObserver iTelemetryAggregatedObserver, final Object o) {
        iTelemetryAggregatedObserver.onReceived((Map)o);
    }
}
