// Stand-in for the Adjust SDK's AdjustEvent: an event token with revenue and parameters.
package com.adjust.sdk;

import java.util.Map;

/**
 * setRevenue keeps any amount and currency, skipping the real SDK's checks.
 */
public class AdjustEvent {
    final String eventToken;
    Double revenue;
    String currency;
    public Map<String, String> callbackParameters;
    public Map<String, String> partnerParameters;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return eventToken + " revenue=" + revenue + " " + currency + " callback=" + callbackParameters + " partner=" + partnerParameters;
    }
}
