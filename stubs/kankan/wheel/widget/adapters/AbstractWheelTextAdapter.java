// Stand-in for the wheel view library (kankan.wheel.widget), which no registry serves.
package kankan.wheel.widget.adapters;

import android.content.Context;

/** A wheel adapter whose items are text drawn in one size and colour. */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    public final Context context;
    private int textColor = 0xFF585858;
    private int textSize = 24;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getTextColor(int index) {
        return textColor;
    }

    @Override
    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
