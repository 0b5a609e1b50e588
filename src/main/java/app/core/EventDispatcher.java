/*
 * Stores a target, an index and two arguments, with a kind code that picks what invoke does with a
 * receiver. Kind 0 forwards all of them, plus the receiver, to a static helper. Any other kind
 * treats the receiver as a playback listener and reports a position discontinuity.
 */
package app.core;

public final class EventDispatcher implements com.applovin.exoplayer2.l.p.a, ListenerList.Consumer {
  public final int kind;
  public final Object target;
  public final int index;
  public final Object arg1;
  public final Object arg2;

  @Override
  public final void invoke(final Object receiver) {
    final int index = this.index;
    switch (kind) {
        case 0:
          com.applovin.exoplayer2.a.a.f0(
              (com.applovin.exoplayer2.a.b.a) target,
              index,
              (com.applovin.exoplayer2.an.e) arg1,
              (com.applovin.exoplayer2.an.e) arg2,
              (com.applovin.exoplayer2.a.b) receiver);
          return;
        // Every kind except 0 lands here, so the receiver must be a PlaybackListener or the cast
        // throws.
        default:
          PlaybackListener listener = (PlaybackListener) receiver;
          listener.onPositionDiscontinuity();
          // Both overloads fire in this order: first the one without arguments, then the one with
          // the stored index.
          listener.onPositionDiscontinuity(index);
    }
  }

  public EventDispatcher(
      final Object target, final int index, final Object arg1, final Object arg2, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
}
