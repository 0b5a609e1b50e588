// Stand-in for the player bundled in AppLovin MAX (com.applovin.exoplayer2), which no registry serves: it plays nothing,
// and the app only holds the callbacks this package hands in.
package com.applovin.exoplayer2.l;

/** A set of listeners that are told of events in turn. */
public class p<T> {
    /** One event handed to each listener. */
    public interface a<T> {
        void invoke(T listener);
    }

    /** Told once every listener has seen the events of one iteration. */
    public interface b<T> {
        void invoke(T listener, com.applovin.exoplayer2.l.m flags);
    }
}
