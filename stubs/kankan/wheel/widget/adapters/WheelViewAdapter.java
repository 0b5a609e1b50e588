// Stand-in for the wheel view library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget.adapters;

/** The items a wheel shows. */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);

    int getTextColor(int index);

    int getTextSize();
}
