/*
 * Holds how one calendar item cell looks: fill, text and stroke colors, stroke width, shape and
 * insets. fromStyleResource reads these from a style's MaterialCalendarItem attributes and builds
 * an instance whose fields never change. applyTo turns the stored values into a ripple background,
 * inset from the edges, and sets the text color on a TextView. New drawables are built on each
 * call, so views styled from one instance share no drawable objects.
 */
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

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.resources.MaterialResources;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {
  public final ShapeAppearanceModel shapeAppearance;
  /**
   * Width in whole pixels, as read by getDimensionPixelSize; 0 when the style sets none.
   */
  public final int strokeWidth;
  public final ColorStateList textColor;
  public final ColorStateList backgroundColor;
  /**
   * Every side is zero or more, checked in the constructor. The Rect is stored as passed in, so a
   * caller that changes it later changes later applyTo results.
   */
  @NonNull
  public final Rect insets;
  public final ColorStateList strokeColor;

  public CalendarItemStyle(
      ColorStateList backgroundColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ShapeAppearanceModel shapeAppearance,
      @NonNull Rect insets) {
    super();
    // A negative side throws before any field is assigned.
    Preconditions.checkArgumentNonnegative(insets.left);
    Preconditions.checkArgumentNonnegative(insets.top);
    Preconditions.checkArgumentNonnegative(insets.right);
    Preconditions.checkArgumentNonnegative(insets.bottom);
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
    // A zero id is rejected before any attribute is read.
    Preconditions.checkArgument(
        styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray attributes =
      context.obtainStyledAttributes(styleResId,
                                              R.styleable.MaterialCalendarItem);
    // A missing inset reads as 0.
    int left = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
    int top = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
    int right = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
    int
      bottom = attributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
    Rect insets = new Rect(left, top, right, bottom);
    ColorStateList backgroundColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemFillColor);
    ColorStateList textColor = MaterialResources.getColorStateList(context,
                                     attributes, R.styleable.MaterialCalendarItem_itemTextColor);
    ColorStateList strokeColor = MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCalendarItem_itemStrokeColor);
    // For example, a 1.5dp width on a screen with density 2 gives 3 pixels.
    int strokeWidth = attributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
    // Both the base shape and the overlay ids fall back to 0 when unset.
    ShapeAppearanceModel shapeAppearance =
      ShapeAppearanceModel.builder(context, attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
          attributes.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)).build();
    // The array is recycled only after the last read, because it must not be read once recycled.
    attributes.recycle();
    // Arguments go in constructor order, background first, which differs from the order they were
    // read.
    return new CalendarItemStyle(backgroundColor, textColor,
                                 strokeColor, strokeWidth,
                                 shapeAppearance, insets);
  }

  public final void applyTo(@NonNull TextView textView) {
    MaterialShapeDrawable fill =
      new MaterialShapeDrawable();
    // The mask gets the same shape but no fill color, so the ripple stays inside the item's shape.
    MaterialShapeDrawable mask =
      new MaterialShapeDrawable();
    ShapeAppearanceModel shape = this.shapeAppearance;
    fill.setShapeAppearanceModel(shape);
    mask.setShapeAppearanceModel(shape);
    fill.setFillColor(this.backgroundColor);
    fill.setStrokeWidth(this.strokeWidth);
    fill.setStrokeColor(this.strokeColor);
    ColorStateList textColor = this.textColor;
    textView.setTextColor(textColor);
    // The ripple reuses the text colors at alpha 30 out of 255, about 12% opacity, and draws over
    // the stroked fill.
    Drawable
      ripple = new RippleDrawable(textColor.withAlpha(30),
                                           fill, mask);
    Rect insets = this.insets;
    // The insets shrink the drawn area inside the view. For example, insets of 4 on a
    // 48-pixel-wide view leave 40 pixels.
    Drawable background =
      new InsetDrawable(ripple, insets.left, insets.top, insets.right,
                         insets.bottom);
    ViewCompat.setBackground(textView, background);
  }
}
