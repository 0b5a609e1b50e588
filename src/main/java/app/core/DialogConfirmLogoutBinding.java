/*
 * Declares the abstract base for the logout confirmation binding. It holds the icon, title,
 * subtitle and action views as public final fields, which a subclass passes in after finding them,
 * and keeps them for the binding's lifetime.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConfirmLogoutBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView title;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView action;

   public DialogConfirmLogoutBinding(View root, ImageView icon, TextView title, TextView subtitle, TextView action, Object bindingComponent) {
      // Passes zero observable local fields; the four views are fixed at construction and
      // non-null.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.action = action;
   }
}
