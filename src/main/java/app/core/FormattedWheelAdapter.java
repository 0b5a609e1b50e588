package app.core;

import android.content.Context;
import android.graphics.Color;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * A wheel adapter for number-format samples: an item that ends in " (red)" stands for a format
 * that shows its value in red, so it is drawn in red without that suffix.
 */
public final class FormattedWheelAdapter extends ArrayWheelAdapter<String> {
    private static final String RED = " (red)";

    public FormattedWheelAdapter(Context context, String[] items) {
        super(context, items);
    }

    @Override
    public CharSequence getItemText(int index) {
        CharSequence text = super.getItemText(index);
        if (text != null && text.toString().endsWith(RED)) {
            return text.subSequence(0, text.length() - RED.length());
        }
        return text;
    }

    @Override
    public int getTextColor(int index) {
        CharSequence text = super.getItemText(index);
        if (text != null && text.toString().endsWith(RED)) {
            return Color.RED;
        }
        return super.getTextColor(index);
    }
}
