// Stand-in for Firebase Performance's ApplicationProcessState: whether the app runs in the foreground.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    FOREGROUND,
    BACKGROUND
}
