package app.core;

import com.facebook.FacebookSdk;

// Whether the SDK side of the feature may run: the SDK is initialised and automatic event logging is on.
public final class FeatureCheck {
    public static final FeatureCheck INSTANCE = new FeatureCheck();
    public static State state = new State(false);

    private FeatureCheck() {
    }

    public void ensureInitialized() {
        state = new State(FacebookSdk.isInitialized() && FacebookSdk.getAutoLogAppEventsEnabled());
    }

    public static final class State {
        private final boolean enabled;

        public State(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
