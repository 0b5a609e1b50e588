package app.core;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

/**
 * Builder for {@link StaticLayout}.
 */
public final class TextLayoutBuilder {

  /**
   * Hyphenation is only applied on the API 23+ path and only for multiline layouts, so the default
   * is 0 where it is never read.
   */
  public static final int defaultHyphenation = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
  public final int width;
  public final TextPaint paint;
  public CharSequence text;

  public int end;

  public Layout.Alignment alignment;

  public int maxLines;

  public float spacingAdd;

  public float spacingMult;

  public int hyphenation;

  public boolean includePad;

  @Nullable
  public TextUtils.TruncateAt ellipsize;

  public boolean rtl;

  // Static layout constructor fields.
  public static boolean constructorReady;
  @Nullable
  public static Constructor<StaticLayout> layoutConstructor;
  @Nullable
  public static TextDirectionHeuristic textDirection;

  /**
   * Creates TextLayoutBuilder.
   *
   * @param text  The text to be laid out, optionally with spans.
   * @param paint The base paint used for layout.
   * @param width The width in pixels.
   */
  public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
    // Set default values for optional fields.
    this.text = text;
    this.paint = paint;
    this.width = width;
    // Defaults to the whole text. build() then lowers it to the ellipsized length and stores the
    // result, so a later build never sees a larger end again.
    end = text.length();
    alignment = Layout.Alignment.ALIGN_NORMAL;
    maxLines = Integer.MAX_VALUE;
    spacingAdd = 0.0f;
    spacingMult = 1.0f;
    hyphenation = defaultHyphenation;
    includePad = true;
    ellipsize = null;
  }

  /**
   * Returns a text layout representative of the values set in this object. @throws
   * LayoutException thrown when Exception occurs in creation of StaticLayout
   */
  public final StaticLayout build() throws LayoutException {
    // The constructor already calls text.length(), so a null here can only come from assigning the
    // public field after construction.
    if (text == null) {
      text = "";
    }
    // A negative width is treated as 0.
    int textWidth = Math.max(0, width);

    // Ellipsize text if required.
    CharSequence ellipsizedText = text;
    // Only single-line text is shortened here. Multiline ellipsizing is left to the API 23+
    // builder. The pre-23 constructor below gets a null ellipsize.
    if (maxLines == 1) {
      ellipsizedText = TextUtils.ellipsize(text, paint, textWidth, ellipsize);
    }
    // Example: 20 chars shortened to 12 turns end 20 into 12, so the layout never reads past the
    // shortened text.
    end = Math.min(ellipsizedText.length(), end);

    if (Build.VERSION.SDK_INT >= 23) {
      if (rtl && maxLines == 1) {
        // This overwrites the field, so the flipped alignment sticks for later builds of this
        // builder.
        alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }
      StaticLayout.Builder builder =
          StaticLayout.Builder.obtain(
              ellipsizedText, 0, end, paint, textWidth);
      builder.setAlignment(alignment);
      builder.setIncludePad(includePad);
      builder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      if (ellipsize != null) {
        builder.setEllipsize(ellipsize);
      }
      builder.setMaxLines(maxLines);
      // Only check lineSpacing if not default values.
      if (spacingAdd != 0.0f || spacingMult != 1.0f) {
        builder.setLineSpacing(spacingAdd, spacingMult);
      }
      // Set hyphenation frequency for multiline TextViews.
      if (maxLines > 1) {
        builder.setHyphenationFrequency(hyphenation);
      }
      return builder.build();

    } else {

      // The constructor and text direction are cached in static fields, shared by every instance
      // after the first successful lookup.
      if (!constructorReady) {
        try {
          // This branch only runs below API 23, so the version check is false and textDirection is
          // always LTR.
          textDirection =
              rtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                  ? TextDirectionHeuristics.RTL
                  : TextDirectionHeuristics.LTR;
          layoutConstructor =
              StaticLayout.class.getDeclaredConstructor(
                  CharSequence.class,
                  int.class,
                  int.class,
                  TextPaint.class,
                  int.class,
                  Layout.Alignment.class,
                  TextDirectionHeuristic.class,
                  float.class,
                  float.class,
                  boolean.class,
                  TextUtils.TruncateAt.class,
                  int.class,
                  int.class);
          // getDeclaredConstructor can return a non-public constructor; setAccessible lets
          // newInstance call it.
          layoutConstructor.setAccessible(true);
          constructorReady = true;
        } catch (Exception e) {
          throw new LayoutException(e);
        }
      }
      try {
        // This path ignores spacingAdd, spacingMult, hyphenation and ellipsize, passing fixed
        // defaults instead; textWidth doubles as the ellipsized width.
        StaticLayout layout =
            layoutConstructor.newInstance(
                ellipsizedText,
                /* start= */ 0,
                end,
                paint,
                textWidth,
                alignment,
                textDirection,
                /* spacingMult= */ 1.0f,
                /* spacingAdd= */ 0.0f,
                includePad,
                /* ellipsize= */ null,
                textWidth,
                maxLines);
        return layout;
      } catch (Exception e) {
        throw new LayoutException(e);
      }
    }
  }

  /** Exception thrown when Exception occurs in creation of StaticLayout. */
  public static final class LayoutException extends Exception {

    public LayoutException(Exception cause) {
      super(
          Util.appendMessage(cause, new StringBuilder("Error thrown initializing StaticLayout ")),
          cause);
    }
  }
}
