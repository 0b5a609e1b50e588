package app.core;

/**
 * Immutable holder. All four values are set once in the constructor.
 */
public final class StateHolder {
   public final boolean enabled;
   public final PipelineFactory first;
   public final int index;
   public final Holder2 second;

   public StateHolder(int index, PipelineFactory first, Holder2 second, boolean enabled) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
   }
}
