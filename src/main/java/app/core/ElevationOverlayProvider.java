/*
 * Computes the color of a surface raised to an elevation by tinting it with a theme overlay color.
 * The constructor reads the theme attributes and display density once, and each compositeOverlay
 * call reuses them.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import com.artifex.sonui.editor.R;

public final class ElevationOverlayProvider {

  /**
   * Math.round gives 5, used below as the alpha (out of 255) of the accent tint.
   */
  public static final int baseOffset =
      (int) Math.round(5.1000000000000005);
  public final int accentColor;
  public final float displayDensity;
  public final boolean overlayEnabled;
  public final int overlayColor;
  public final int surfaceColor;

  public ElevationOverlayProvider(@NonNull Context context) {
    boolean elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    int overlayColor =
        MaterialColors.getColor(
            context,
            R.attr.elevationOverlayColor,
            0);
    int accentColor =
        MaterialColors.getColor(
            context,
            com.office.word.editer.document.pdf.reader.R.attr.elevationOverlayAccentColor,
            0
        );
    int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    float displayDensity = context.getResources().getDisplayMetrics().density;

    this.overlayEnabled = elevationOverlayEnabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

  public final int compositeOverlay(float elevation, int backgroundColor) {
    // Only opaque backgrounds matching the theme surface color get an overlay.
    if (!overlayEnabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
      return backgroundColor;
    }

    // Elevation is divided by density first; e.g. 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5
    // plus 2 ≈ 9.24, so about 0.092. Zero or negative elevation, or a non-positive density, gives
    // 0.
    float alphaMultiplier =
        elevation <= 0 || displayDensity <= 0 ? 0f : ((float) Math.log1p(elevation / displayDensity) * 4.5f + 2) / 100f;
    alphaMultiplier = Math.min(alphaMultiplier, 1);

    int backgroundAlpha = Color.alpha(backgroundColor);

    // The overlay color is layered over the opaque background at alphaMultiplier opacity.
    int compositeAlpha =
        MaterialColors.layer(ColorUtils.setAlphaComponent(backgroundColor, 255), overlayColor, alphaMultiplier);

    // The accent is added only when some overlay was applied and the theme sets a non-transparent
    // accent.
    if (alphaMultiplier > 0 && accentColor != Color.TRANSPARENT) {
      int accentAlpha = ColorUtils.setAlphaComponent(accentColor, baseOffset);
      compositeAlpha = ColorUtils.compositeColors(accentAlpha, compositeAlpha);
    }

    // Compositing ran on the opaque color, so the background's own alpha is put back here.
    return ColorUtils.setAlphaComponent(compositeAlpha, backgroundAlpha);
  }

}
