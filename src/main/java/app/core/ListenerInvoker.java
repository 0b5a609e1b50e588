/*
 * Callback that casts each object it receives to Refreshable and calls its refresh.
 */
package app.core;

public final class ListenerInvoker implements ListenerGroup.Callback {

  public ListenerInvoker(Refreshable.Options options,  boolean MODE_SYNC) {
  }

  @Override
  public final void invoke(Object t) {
    Refreshable refreshable = (Refreshable)t;
    refreshable.refresh();
  }

}
