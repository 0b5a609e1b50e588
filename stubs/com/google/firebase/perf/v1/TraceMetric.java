// Stand-in for Firebase Performance (com.google.firebase.perf), which no registry serves: traces and gauges stay on the device.
package com.google.firebase.perf.v1;

/** One timed trace. */
public class TraceMetric {
    public final String name;

    TraceMetric(String name) {
        this.name = name;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String name = "";

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public TraceMetric build() {
            return new TraceMetric(name);
        }
    }
}
