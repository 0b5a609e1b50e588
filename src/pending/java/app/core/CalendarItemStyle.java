package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.R;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
  public final gx3 shapeAppearance;
  public final int strokeWidth;
  public final ColorStateList textColor;
  public final ColorStateList backgroundColor;
  @NonNull
  public final Rect insets;
  public final ColorStateList strokeColor;

  public CalendarItemStyle(
      ColorStateList backgroundColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      gx3 shapeAppearance,
      @NonNull Rect insets) {
    super();
    m22.w(insets.left);
    m22.w(insets.top);
    m22.w(insets.right);
    m22.w(insets.bottom);
    this.insets = insets;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearance = shapeAppearance;
  }

  @NonNull
  public static CalendarItemStyle fromStyleResource(@NonNull Context
      context,
                                                    int styleResId) {
    // A style resource id of 0 is rejected before any attributes are read.
    m22.v(
        styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray attributes =
      context.obtainStyledAttributes(styleResId,
                                              R.styleable.B);
    // Inset attribute indices are 0 left, 1 right, 2 top, 3 bottom; a missing inset reads as 0.
    int left = attributes.getDimensionPixelOffset(0, 0);
    int top = attributes.getDimensionPixelOffset(2, 0);
    int right = attributes.getDimensionPixelOffset(1, 0);
    int
      bottom = attributes.getDimensionPixelOffset(3, 0);
    Rect insets = new Rect(left, top, right, bottom);
    ColorStateList backgroundColor = dk2.a(context, attributes, 4);
    ColorStateList textColor = dk2.a(context,
                                     attributes, 9);
    ColorStateList strokeColor = dk2.a(context, attributes, 7);
    // A missing stroke width reads as 0.
    int strokeWidth = attributes.getDimensionPixelSize(8, 0);
    gx3 shapeAppearance =
      new gx3(gx3.a(context, attributes.getResourceId(5, 0), attributes.getResourceId(6, 0), new u0(
          0)));
    // The TypedArray is recycled only after every value is read; it must not be used after this.
    attributes.recycle();
    return new CalendarItemStyle(backgroundColor, textColor,
                                 strokeColor, strokeWidth,
                                 shapeAppearance, insets);
  }

  public final void applyTo(@NonNull TextView textView) {
    ek2 fill =
      new ek2();
    ek2 mask =
      new ek2();
    gx3 shape = this.shapeAppearance;
    // Fill and mask share one shape, so the mask limits the ripple to the same outline as the
    // fill.
    fill.setShapeAppearanceModel(shape);
    mask.setShapeAppearanceModel(shape);
    fill.n(this.backgroundColor);
    fill.t(this.strokeWidth);
    fill.s(this.strokeColor);
    ColorStateList textColor = this.textColor;
    textView.setTextColor(textColor);
    // The ripple is the text color at alpha 30 out of 255.
    Drawable
      ripple = new RippleDrawable(textColor.withAlpha(30),
                                           fill, mask);
    Rect insets = this.insets;
    // The insets shrink the drawn background inside the view without changing its layout size.
    Drawable background =
      new InsetDrawable(ripple, insets.left, insets.top, insets.right,
                         insets.bottom);
    WeakHashMap<View, wr4> viewTags = sq4.a_6;
    sq4.d.q(textView, background);
  }
}
