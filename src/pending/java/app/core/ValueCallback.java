package app.core;

public final class ValueCallback implements Functions.Callback {
    public final StateSnapshot snapshot;
    public final int code;

    public ValueCallback(StateSnapshot snapshot, int code) {
        this.snapshot = snapshot;
        this.code = code;
    }

    /**
     * The snapshot's enabled flag is read when invoked, not when this callback was built.
     */
    @Override
    public final void invoke(Object obj) {
        com.google.android.exoplayer2.x.c listener = (com.google.android.exoplayer2.x.c) obj;
        boolean enabled = this.snapshot.enabled;
        listener.C(this.code, enabled);
    }
}
