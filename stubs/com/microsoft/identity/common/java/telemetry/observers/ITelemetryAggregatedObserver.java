// Stand-in for the Microsoft identity common library's aggregated telemetry observer (com.microsoft.identity:common4j), which no registry serves.
package com.microsoft.identity.common.java.telemetry.observers;

import java.util.Map;

public interface ITelemetryAggregatedObserver {
    void onReceived(Map<String, String> telemetryData);
}
