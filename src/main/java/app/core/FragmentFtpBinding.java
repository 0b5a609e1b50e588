/*
 * Holds the file transfer screen's views for a subclass to fill; every field is final and set once
 * in the constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the file transfer screen (fragment_ftp): toolbar, wifi state, server address,
 * shared folder, the on/off button and the ad container.
 */
public abstract class FragmentFtpBinding extends ViewDataBinding {
    /**
     * An included binding rather than a view; FragmentFtpBindingImpl forwards invalidation,
     * pending checks and execution to it.
     */
    public final LayoutToolbarBinding layoutToolbar;
    public final ImageView ivWifi;
    public final TextView tvWifiStatus;
    public final TextView tvDesc;
    public final TextView tvIpAddress;
    public final TextView tvPath;
    public final TextView tvTurn;
    public final FrameLayout adContainer;

    public FragmentFtpBinding(Object bindingComponent, View root, LayoutToolbarBinding layoutToolbar, ImageView ivWifi,
            TextView tvWifiStatus, TextView tvDesc, TextView tvIpAddress, TextView tvPath, TextView tvTurn,
            FrameLayout adContainer) {
        // Passes 1 to the superclass as the count of local fields.
        super(bindingComponent, root, 1);
        this.layoutToolbar = layoutToolbar;
        this.ivWifi = ivWifi;
        this.tvWifiStatus = tvWifiStatus;
        this.tvDesc = tvDesc;
        this.tvIpAddress = tvIpAddress;
        this.tvPath = tvPath;
        this.tvTurn = tvTurn;
        this.adContainer = adContainer;
    }
}
