package app.core;

/**
 * Holder of four values set once in the constructor, and of a state that updateState sets.
 */
public final class StateHolder {
   public final boolean enabled;
   public final PipelineFactory first;
   public final int index;
   public final Holder2 second;
   public int state;

   public StateHolder(int index, PipelineFactory first, Holder2 second, boolean enabled) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
   }

   public final void updateState(int state) {
      this.state = state;
   }
}
