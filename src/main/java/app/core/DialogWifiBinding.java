package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the wifi prompt (dialog_wifi): the button that opens the wifi settings.
 */
public abstract class DialogWifiBinding extends ViewDataBinding {
    public final TextView tvTurnOnWifi;

    public DialogWifiBinding(Object bindingComponent, View root, TextView tvTurnOnWifi) {
        super(bindingComponent, root, 0);
        this.tvTurnOnWifi = tvTurnOnWifi;
    }
}
