/*
 * Holds optional references to the views of one native ad layout, each null until assigned, plus
 * one shared static instance.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mopub.common.VisibleForTesting;

public final class AdViewHolder {
    /**
     * Single shared holder whose fields all start null, so callers must null-check every view
     * before use.
     */
    @VisibleForTesting
    public static final AdViewHolder INSTANCE = new AdViewHolder();
    @Nullable
    public TextView bodyView;
    @Nullable
    public ImageView closeButton;
    @Nullable
    public TextView ctaView;
    @Nullable
    public TextView disclaimerView;
    @Nullable
    public ImageView iconView;
    @Nullable
    public ImageView imageView;
    @Nullable
    public View rootView;
    @Nullable
    public TextView titleView;
}
