// Stand-in for Firebase Performance's NetworkRequestMetric: one timed network request.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
