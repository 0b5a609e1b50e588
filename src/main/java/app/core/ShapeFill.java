/*
 * Lottie shape fill model that keeps its own copies of the name, fill flag, fill type, color,
 * opacity and hidden flag, all of which are also passed to the library base class. toContent turns
 * the model into a FillContent bound to the drawable and layer, which is how the fill takes part
 * in rendering.
 */
package app.core;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeFill extends com.airbnb.lottie.model.content.ShapeFill implements ContentModel {
   public final String name;
   public final boolean fillEnabled;
   public final Path.FillType fillType;
   @Nullable
   public final AnimatableColorValue color;
   @Nullable
   public final AnimatableIntegerValue alpha;
   public final boolean hidden;

   public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable AnimatableColorValue color, @Nullable AnimatableIntegerValue opacity, boolean hidden) {
      super(name, fillEnabled, fillType, color, opacity, hidden);
      this.name = name;
      this.fillEnabled = fillEnabled;
      this.fillType = fillType;
      this.color = color;
      // The opacity argument is stored under the name alpha.
      this.alpha = opacity;
      this.hidden = hidden;
   }

   @Override
   public final String toString() {
      // Only fillEnabled is printed; the color slot is left empty.
      return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
   }

   @Override
   public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer layer) {
      return new FillContent(lottieDrawable, layer, this);
   }
}
