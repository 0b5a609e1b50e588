/*
 * A listener that, whenever its callback a receives a media source and a timeline, passes them
 * with the stored token to x on the stored source. The token is fixed at construction, so each
 * instance reports under one token.
 */
package app.core;

public final class SourceInfoListener implements com.google.android.exoplayer2.source.i.c {
    public final com.google.android.exoplayer2.source.c source;
    public final Object token;


    public SourceInfoListener(com.google.android.exoplayer2.source.c source, Object token) {
        this.source = source;
        this.token = token;
    }


    @Override
    public final void a(com.google.android.exoplayer2.source.i mediaSource, com.google.android.exoplayer2.e0 timeline) {
        source.x(token, mediaSource, timeline);
    }
}
