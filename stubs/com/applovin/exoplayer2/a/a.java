// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.a;

/** Collects player events and hands each to the analytics listeners; with no player, nothing is collected. */
public class a {
    /**
     * Every static method here has an empty body, so no event reaches the listener l; in the
     * bundled player these bodies hand each event from t to l.
     */
    public static void D(b.a t, int id, long timeUs, long durationUs, b l) {
    }

    public static void a0(b.a t, int id, long timeUs, long durationUs, b l) {
    }

    public static void E(b.a t, String s, b l) {
    }

    public static void c(b.a t, String s, b l) {
    }

    public static void F(b.a t, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h reuse, b l) {
    }

    public static void G(b.a t, com.applovin.exoplayer2.c.e counters, b l) {
    }

    public static void R(b.a t, com.applovin.exoplayer2.c.e counters, b l) {
    }

    public static void j0(b.a t, com.applovin.exoplayer2.c.e counters, b l) {
    }

    public static void H(b.a t, String name, long positionUs, long durationUs, b l) {
    }

    public static void t(b.a t, String name, long positionUs, long durationUs, b l) {
    }

    public static void J(b.a t, com.applovin.exoplayer2.h.j load, com.applovin.exoplayer2.h.m data, b l) {
    }

    /**
     * Does nothing here; in the player this passes the player and its event flags to the listener
     * as one batch of events.
     */
    public static void M(a collector, com.applovin.exoplayer2.an player, b l, com.applovin.exoplayer2.l.m flags) {
    }

    public static void N(b.a t, com.applovin.exoplayer2.h.ad groups, com.applovin.exoplayer2.j.h selections, b l) {
    }

    public static void S(b.a t, int state, b l) {
    }

    public static void w(b.a t, int state, b l) {
    }

    public static void U(b.a t, int i, long l2, b l) {
    }

    public static void Y(b.a t, boolean flag, b l) {
    }

    public static void i(b.a t, boolean flag, b l) {
    }

    public static void b0(a collector) {
    }

    public static void e0(b.a t, com.applovin.exoplayer2.ab item, int reason, b l) {
    }

    public static void f0(b.a t, int reason, com.applovin.exoplayer2.an.e oldPosition, com.applovin.exoplayer2.an.e newPosition, b l) {
    }

    public static void h(b.a t, b l) {
    }

    public static void p(b.a t, b l) {
    }

    public static void h0(b.a t, com.applovin.exoplayer2.h.m data, b l) {
    }

    public static void k(b.a t, com.applovin.exoplayer2.am tracks, b l) {
    }

    public static void u(b.a t, com.applovin.exoplayer2.an.a commands, b l) {
    }

    public static void v(b.a t, com.applovin.exoplayer2.m.o size, b l) {
    }

    public static void z(b.a t, Object payload, long delayMillis, b l) {
    }

    public static void V(b.a t, com.applovin.exoplayer2.ac metadata, b l) {
    }

    public static void x(b.a t, Exception error, b l) {
    }
}
