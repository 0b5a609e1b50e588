package app.core;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventDispatchTask implements Runnable {
  public final int type;
  public final Object target;

  public final int count;

  public final long elapsedMs;

  public EventDispatchTask(Object target, int count, int type, long elapsedMs) {
    this.type = type;
    this.target = target;
    this.count = count;
    this.elapsedMs = elapsedMs;
  }

  @Override
  public final void run() {
    int type = this.type;
    long elapsedMs = this.elapsedMs;
    int count = this.count;
    Object target = this.target;
    // Type 0 passes count and elapsedMs to the target's static g.
    switch (type) {
      case 0:
        com.applovin.exoplayer2.m.n.a.g(count, elapsedMs, (com.applovin.exoplayer2.m.n.a) target);
        break;
      default:
        // Any other type needs an EventDispatcher target, else ClassCastException; getClass()
        // throws on null first.
        // The dispatcher keeps its listener private; droppedFrames hands the count to it on the
        // dispatcher's handler.
        VideoRendererEventListener.EventDispatcher listener = (VideoRendererEventListener.EventDispatcher) target;
        listener.getClass();
        int i = Util.SDK_INT;
        listener.droppedFrames(count, elapsedMs);
    }
  }
}
