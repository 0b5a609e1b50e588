/*
 * Declares the edit tab binding's twenty-four view fields and a constructor that fills them, in
 * the same order in which the subclass reads slots 1 to 24 of its mapped array. The fields mix
 * ImageView, VerticalEditCustomButton and HorizontalEditCustomButton instances with layouts and
 * text views, and their declared types fix which casts the subclass performs.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.fendatec.wordoffice.business.customview.VerticalEditCustomButton;

/**
 * Holds a reference to each view of the layout, so callers skip findViewById lookups. Each field
 * is assigned once in the constructor and never changes afterwards.
 */
public abstract class LayoutReadTabEditBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 in LayoutReadTabEditBindingImpl.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * This field and the next two take slots 2, 3 and 4.
   */
  @NonNull
  public final VerticalEditCustomButton primaryButton;

  @NonNull
  public final VerticalEditCustomButton secondaryButton;

  @NonNull
  public final VerticalEditCustomButton tertiaryButton;

  /**
   * iconTwo to iconNine take slots 5 to 12, in order.
   */
  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  /**
   * The two HorizontalEditCustomButton fields take slots 13 and 14.
   */
  @NonNull
  public final HorizontalEditCustomButton horizontalButton;

  @NonNull
  public final HorizontalEditCustomButton horizontalButtonTwo;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * iconTen to iconTwelve take slots 17 to 19, after the two layouts at slots 15 and 16.
   */
  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconTwelve;

  /**
   * Slot 20, declared after the icons even though it has the same type as slots 2 to 4.
   */
  @NonNull
  public final VerticalEditCustomButton verticalButtonFour;

  /**
   * Typed as plain View, so the cast accepts any view class at this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Slot 24 is the last; counting slot 0, the mapped array has 25 entries.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter order is the contract with the subclass: if two adjacent parameters of the same type
   * were swapped here, the code would still compile but each field would be bound to the other's
   * view.
   */
  public LayoutReadTabEditBinding(Object bindingComponent, View root,
      ImageView backgroundImage, VerticalEditCustomButton primaryButton,
      VerticalEditCustomButton secondaryButton, VerticalEditCustomButton tertiaryButton,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine,
      HorizontalEditCustomButton horizontalButton, HorizontalEditCustomButton horizontalButtonTwo,
      FrameLayout contentFrame, LinearLayout contentLayout, ImageView iconTen,
      ImageView iconEleven, ImageView iconTwelve, VerticalEditCustomButton verticalButtonFour,
      View dividerView, LinearLayout footerLayout, TextView titleText, TextView subtitleText) {
    // The 0 is the count of local observable fields; this binding observes none.
    super(bindingComponent, root, 0);
    this.backgroundImage = backgroundImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.horizontalButton = horizontalButton;
    this.horizontalButtonTwo = horizontalButtonTwo;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.verticalButtonFour = verticalButtonFour;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    // All 24 final fields are set before the constructor returns.
    this.subtitleText = subtitleText;
  }
}
