/*
 * Forwards one event, carrying a fixed id, timeUs and durationUs, to a handler chosen by kind.
 * Kinds 0 and 1 go to two static methods on com.applovin.exoplayer2.a.a, and any other kind goes
 * to a PlayerEventListener; the single invoke method serves both implemented interfaces.
 */
package app.core;

public final class ActionCallback2 implements com.applovin.exoplayer2.l.p.a, Functions.Consumer2 {
    public final int kind;
    public final Object target;
    public final int id;
    public final long timeUs;
    public final long durationUs;

    public ActionCallback2(int id, int kind, long timeUs, long durationUs, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.timeUs = timeUs;
        this.durationUs = durationUs;
    }

    /**
     * For kinds 0 and 1, target must be a b.a and p1 a b. Otherwise target holds the Options and
     * p1 the listener, which receives only id and timeUs. A mismatched type fails at the cast with
     * ClassCastException.
     */
    @Override
    public final void invoke(Object p1) {
        switch (kind) {
            case 0: {
                com.applovin.exoplayer2.a.a.D((com.applovin.exoplayer2.a.b.a) target, id, timeUs, durationUs,
                        (com.applovin.exoplayer2.a.b) p1);
                return;
            }
            case 1: {
                com.applovin.exoplayer2.a.a.a0((com.applovin.exoplayer2.a.b.a) target, id, timeUs, durationUs,
                        (com.applovin.exoplayer2.a.b) p1);
                return;
            }
            default: {
                PlayerEventListener.Options par = (PlayerEventListener.Options) target;
                ((PlayerEventListener) p1).dispatch(par, id, timeUs);
                return;
            }
        }
    }
}
