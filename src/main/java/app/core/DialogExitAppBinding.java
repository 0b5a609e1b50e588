/*
 * Exposes a separator view and two text views of a dialog layout as final fields, so a subclass
 * supplies them once and callers reach them without lookups.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExitAppBinding extends ViewDataBinding {
  @NonNull
  public final View separator;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  public DialogExitAppBinding(Object _bindingComponent, View _root, View separator,
      TextView titleText, TextView subtitleText) {
    // Passing 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.separator = separator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
