// Stand-in for the Mintegral SDK (com.mbridge.msdk), which no registry serves: initialises nothing over a network.
package com.mbridge.msdk;

import java.util.Map;

public class MBridgeSDK {
    private Map<String, String> config;

    public void init(Map<String, String> config) {
        this.config = config;
    }

    public Map<String, String> getConfig() {
        return config;
    }
}
