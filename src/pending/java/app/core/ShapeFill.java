package app.core;

import android.graphics.Path;

import androidx.annotation.Nullable;

/**
 * Immutable description of a shape fill; color and alpha may be null.
 */
public final class ShapeFill implements ContentModel {
   public final String name;
   public final boolean fillEnabled;
   public final Path.FillType fillType;
   @Nullable
   public final ColorValue color;
   @Nullable
   public final Holder2 alpha;
   public final boolean hidden;

   public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable ColorValue color, @Nullable Holder2 opacity, boolean hidden) {
      this.name = name;
      this.fillEnabled = fillEnabled;
      this.fillType = fillType;
      this.color = color;
      this.alpha = opacity;
      this.hidden = hidden;
   }

   @Override
   public final String toString() {
      // Only fillEnabled is printed; the colour is left empty.
      return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
   }

   @Override
   public final Content createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
      // Each call creates a new content object bound to the given drawable and layer.
      return new ShapeFillContent(lottieDrawable, layer, this);
   }
}
