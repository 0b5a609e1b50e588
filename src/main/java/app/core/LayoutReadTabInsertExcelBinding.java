/*
 * Data-binding base for a layout of ten custom horizontal buttons, exposing each as a non-null
 * final field set once by the constructor.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

public abstract class LayoutReadTabInsertExcelBinding extends ViewDataBinding {

  /**
   * The fields buttonOne to buttonTen follow the constructor's parameter order, so a subclass must
   * pass the button views in that same order.
   */
  @NonNull public final HorizontalEditCustomButton buttonOne;

  @NonNull public final HorizontalEditCustomButton buttonTwo;

  @NonNull public final HorizontalEditCustomButton buttonThree;

  @NonNull public final HorizontalEditCustomButton buttonFour;

  @NonNull public final HorizontalEditCustomButton buttonFive;

  @NonNull public final HorizontalEditCustomButton buttonSix;

  @NonNull public final HorizontalEditCustomButton buttonSeven;

  @NonNull public final HorizontalEditCustomButton buttonEight;

  @NonNull public final HorizontalEditCustomButton buttonNine;

  @NonNull public final HorizontalEditCustomButton buttonTen;

  public LayoutReadTabInsertExcelBinding(Object _bindingComponent, View _root,
      HorizontalEditCustomButton buttonOne, HorizontalEditCustomButton buttonTwo,
      HorizontalEditCustomButton buttonThree, HorizontalEditCustomButton buttonFour,
      HorizontalEditCustomButton buttonFive, HorizontalEditCustomButton buttonSix,
      HorizontalEditCustomButton buttonSeven, HorizontalEditCustomButton buttonEight,
      HorizontalEditCustomButton buttonNine, HorizontalEditCustomButton buttonTen) {
    // The 0 given to ViewDataBinding is its count of observed local fields, so this binding
    // observes no variables and only holds view references.
    super(_bindingComponent, _root, 0);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
    this.buttonTen = buttonTen;
  }

}
