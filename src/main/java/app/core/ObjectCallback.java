package app.core;

/**
 * Each listener passed in must be a Refreshable, or the cast throws ClassCastException.
 */
public final class ObjectCallback implements ListenerList.Invocation {
   @Override
   public final void invoke(Object obj) {
      ((Refreshable) obj).refresh();
   }

   // The arguments are accepted but not used.
   public ObjectCallback(Refreshable.EventInfo eventInfo, int code, long firstValue, long secondValue) {}
}
