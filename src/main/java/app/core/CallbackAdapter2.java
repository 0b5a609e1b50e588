/*
 * Dispatches one of three listener callbacks chosen by kind, forwarding the stored target and
 * flag, so one small class can serve both as a player listener and as an event sent through a
 * listener list.
 */
package app.core;

public final class CallbackAdapter2 implements com.applovin.exoplayer2.l.p.a, ListenerList.Event {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 and 1 pass target, flag and the listener to static helpers. Every other kind,
        // including negative values, casts the listener to PlayerEventListener and calls refresh,
        // so a listener of another type throws ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a.Y((com.applovin.exoplayer2.a.b.a) target, flag, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 1:
                com.applovin.exoplayer2.a.a.i((com.applovin.exoplayer2.a.b.a) target, flag, (com.applovin.exoplayer2.a.b) listener);
                return;
            default:
                ((PlayerEventListener) listener).refresh();
        }
    }

    public CallbackAdapter2(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
