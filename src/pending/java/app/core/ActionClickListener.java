/*
 * One click listener for two unrelated actions, chosen by kind. Kind 0 forwards the four arguments
 * and the view to InkColorFragment.t0; any other kind treats them as a track adapter, a player, a
 * track group and track info. The arguments are kept as Object and cast only on click, so
 * arguments that don't match the kind fail then with a ClassCastException.
 */
package app.core;

import android.view.View;
import android.widget.Button;

import com.artifex.sonui.phoenix.InkColorFragment;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.common.collect.ImmutableList;

public final class ActionClickListener implements View.OnClickListener {
    public final Object firstArg;
    public final Object fourthArg;
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    public ActionClickListener(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                InkColorFragment.t0((ColorHolder) this.firstArg, (InkColorFragment) this.secondArg, (String) this.thirdArg, (Button) this.fourthArg, v);
                return;
            default:
                // Any kind other than 0 lands here, not just 1.
                final StyledPlayerControlView.k trackAdapter = (StyledPlayerControlView.k) this.firstArg;
                final com.google.android.exoplayer2.x player = (com.google.android.exoplayer2.x) this.secondArg;
                final TrackGroupData trackGroup = (TrackGroupData) this.thirdArg;
                final StyledPlayerControlView.j trackInfo = (StyledPlayerControlView.j) this.fourthArg;
                // Throws a NullPointerException here if the adapter is null, before the player is
                // touched.
                trackAdapter.getClass();
                // Wraps the track group and a single-element list holding trackInfo.a_5 in a
                // TrackGroupInfo and passes it through the player's chained calls.
                player.w(player.z().a().f(new TrackGroupInfo(trackGroup, ImmutableList.of(Integer.valueOf(trackInfo.a_5)))).g(trackInfo.a.a_5.b_3).a());
                trackAdapter.e(trackInfo.a_6);
                // Reaches the adapter's enclosing control view to dismiss the popup after the
                // selection is applied.
                trackAdapter.this$0.a_28.dismiss();
                return;
        }
    }
}
