package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of a player's controls that the dispatcher lays out when the controls switch between
 * full and minimal mode: the top view, the bottom view (often the time bar) and the other children.
 */
public final class ControlsLayoutManager {
    public final Context context;
    public View topView;
    public View bottomView;
    /** True while the controls are in minimal mode. */
    public boolean visible;
    /** 1 resets the time bar's scrubber, 3 leaves it alone, any other value shows it. */
    public int state;
    public final List<View> children = new ArrayList<>();

    public ControlsLayoutManager(Context context) {
        this.context = context;
    }

    /** Minimal mode hides the bottom bar and the skip and seek buttons. */
    public static boolean shouldHide(View child) {
        int id = child.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next
                || id == R.id.exo_rew || id == R.id.exo_rew_with_amount
                || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }
}
