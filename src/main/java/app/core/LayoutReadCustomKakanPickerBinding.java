/*
 * Holds typed references to the seventeen views of the kakan picker panel, each set once by the
 * constructor. LayoutReadCustomKakanPickerBindingImpl locates the views and passes them in. The
 * parameters run in alphabetical order, which matches that class's slots 1 to 17, so a new view
 * must be added at the same position in both places. No static bind is declared here, so instances
 * come only from the Impl's constructor.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_read_custom_kakan_picker, the panel of the cell format pickers: its title and
 * back button, two wheels with their titles, the two-decimal check row, and the decimal places stepper.
 */
public abstract class LayoutReadCustomKakanPickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCustomBack;

    @NonNull
    public final ImageView btnHorizonDecrease;

    @NonNull
    public final ImageView btnHorizonIncrease;

    @NonNull
    public final CheckBox checkboxFirst;

    @NonNull
    public final TextView decimalPlacesTitle;

    /**
     * Typed as a plain View, so a view of any class with this id fits the cast.
     */
    @NonNull
    public final View dividerFirst;

    @NonNull
    public final FrameLayout frameWheelFirst;

    @NonNull
    public final FrameLayout frameWheelSecond;

    @NonNull
    public final LinearLayout layoutCheckFirst;

    @NonNull
    public final ConstraintLayout layoutHorizon;

    @NonNull
    public final TextView textTwoDecimals;

    @NonNull
    public final TextView textWheelFirst;

    @NonNull
    public final TextView textWheelSecond;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueText;

    /**
     * Both wheels are RecyclerViews, each with its own frame and title field. This binding sets no
     * adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView wheelFirst;

    @NonNull
    public final RecyclerView wheelSecond;

    /**
     * Parameters follow the Impl's VIEW_IDS slots: btnCustomBack is slot 1 and wheelSecond is slot
     * 17. Swapping two parameters of the same type, such as two of the six TextViews, would still
     * compile but would store the wrong view in each field.
     */
    public LayoutReadCustomKakanPickerBinding(Object bindingComponent, View root,
            ImageView btnCustomBack,
            ImageView btnHorizonDecrease,
            ImageView btnHorizonIncrease,
            CheckBox checkboxFirst,
            TextView decimalPlacesTitle,
            View dividerFirst,
            FrameLayout frameWheelFirst,
            FrameLayout frameWheelSecond,
            LinearLayout layoutCheckFirst,
            ConstraintLayout layoutHorizon,
            TextView textTwoDecimals,
            TextView textWheelFirst,
            TextView textWheelSecond,
            TextView titleView,
            TextView valueText,
            RecyclerView wheelFirst,
            RecyclerView wheelSecond) {
        // 0 local fields, so the binding observes no observable objects and the constructor only
        // stores views.
        super(bindingComponent, root, 0);
        this.btnCustomBack = btnCustomBack;
        this.btnHorizonDecrease = btnHorizonDecrease;
        this.btnHorizonIncrease = btnHorizonIncrease;
        this.checkboxFirst = checkboxFirst;
        this.decimalPlacesTitle = decimalPlacesTitle;
        this.dividerFirst = dividerFirst;
        this.frameWheelFirst = frameWheelFirst;
        this.frameWheelSecond = frameWheelSecond;
        this.layoutCheckFirst = layoutCheckFirst;
        this.layoutHorizon = layoutHorizon;
        this.textTwoDecimals = textTwoDecimals;
        this.textWheelFirst = textWheelFirst;
        this.textWheelSecond = textWheelSecond;
        this.titleView = titleView;
        this.valueText = valueText;
        this.wheelFirst = wheelFirst;
        this.wheelSecond = wheelSecond;
    }
}
