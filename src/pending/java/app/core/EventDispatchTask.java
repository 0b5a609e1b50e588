package app.core;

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
        VideoEventListener.EventDispatcher listener = (VideoEventListener.EventDispatcher) target;
        listener.getClass();
        int i = Buffers.sdkInt;
        listener.eventListener.onDroppedFrames(count, elapsedMs);
    }
  }
}
