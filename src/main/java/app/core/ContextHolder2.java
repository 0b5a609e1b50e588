/*
 * Holds a volatile application Context reference and a copy-on-write set of listeners as public
 * mutable state.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder2 {
  public volatile Context appContext;

  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

}
