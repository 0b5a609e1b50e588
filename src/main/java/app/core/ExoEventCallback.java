/*
 * Listener whose invoke casts its argument to com.applovin.exoplayer2.a.b and forwards it, with
 * the captured owner, name, positionUs and durationUs, to one of two static methods of
 * com.applovin.exoplayer2.a.a. The type field chooses the method: 0 selects H, and every other
 * value selects t.
 */
package app.core;

public final class ExoEventCallback implements com.applovin.exoplayer2.l.p.a {
    public final long durationUs;
    public final com.applovin.exoplayer2.a.b.a owner;
    public final String name;
    public final long positionUs;
    public final int type;

    public ExoEventCallback(com.applovin.exoplayer2.a.b.a owner, String name, long positionUs, long durationUs, int type) {
        this.type = type;
        this.owner = owner;
        this.name = name;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override // com.applovin.exoplayer2.l.p$a
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.a.a.H(this.owner, this.name, this.positionUs, this.durationUs, (com.applovin.exoplayer2.a.b) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a.t(this.owner, this.name, this.positionUs, this.durationUs, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }
}
