/*
 * Plain View subclass that adds only a context constructor.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
  public PlaceholderView(Context context) {
    super(context);
  }
}
