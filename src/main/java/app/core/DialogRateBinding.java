/*
 * Abstract binding for a rating dialog that keeps its rating bar and two text views as final
 * fields; it passes 0 to ViewDataBinding as the count of observed fields.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class DialogRateBinding extends ViewDataBinding {
   @NonNull
   public final ScaleRatingBar ratingBar;
   @NonNull
   public final TextView titleView;
   @NonNull
   public final TextView priceView;

   public DialogRateBinding(Object binding, View view, ScaleRatingBar ratingBar, TextView titleView, TextView priceView) {
      super(binding, view, 0);
      this.ratingBar = ratingBar;
      this.titleView = titleView;
      this.priceView = priceView;
   }
}
