/*
 * Binding holder for a slider screen layout: keeps direct references to two images, eight linear
 * layouts and a title and subtitle text view so code can reach them without lookups. Subclasses
 * supply the concrete binding; this class only stores the views handed to its constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainSliderBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageLeft;
   @NonNull
   public final ImageView imageRight;
   @NonNull
   public final LinearLayout layoutEighth;
   @NonNull
   public final LinearLayout layoutFifth;
   @NonNull
   public final LinearLayout layoutFirst;
   @NonNull
   public final LinearLayout layoutFourth;
   @NonNull
   public final LinearLayout layoutSecond;
   @NonNull
   public final LinearLayout layoutSeventh;
   @NonNull
   public final LinearLayout layoutSixth;
   @NonNull
   public final LinearLayout layoutThird;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView titleText;

   /**
    * Parameters arrive as left and right images, the eight layouts from first to eighth, then
    * title before subtitle, an order that differs from the field declarations, so callers must
    * pass them in exactly this sequence.
    */
   public FragmentMainSliderBinding(Object bindingComponent, View root, ImageView imageLeft, ImageView imageRight, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth, TextView titleText, TextView subtitleText) {
      // The 0 is the count of observable local fields passed to ViewDataBinding, so this binding
      // tracks none.
      super(bindingComponent, root, 0);
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.layoutFirst = layoutFirst;
      this.layoutSecond = layoutSecond;
      this.layoutThird = layoutThird;
      this.layoutFourth = layoutFourth;
      this.layoutFifth = layoutFifth;
      this.layoutSixth = layoutSixth;
      this.layoutSeventh = layoutSeventh;
      this.layoutEighth = layoutEighth;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
