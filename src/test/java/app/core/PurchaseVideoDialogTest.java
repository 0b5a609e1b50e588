/*
 * Opens the premium screen under Robolectric with the video flag put into the SDK controller's
 * other-config map, finds the video dialog among the activity's fragments, then steps its player
 * through the main looper using TutorialVideoDialogTest's polling and repeat-counting helpers.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.premium.PremiumActivity;
import com.google.android.exoplayer2.Player;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.office.word.editer.document.pdf.reader.FreshAppStores;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the config's video flag on, the premium screen opens the video plans, which play the bundled
 * clip: ready with its duration, to its end and round again; closing finishes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseVideoDialogTest {

    @Before
    public void videoPlans() {
        FreshAppStores.clear();
        // The controller instance is shared by the whole run, so this flag stays set until the
        // @After method removes it.
        BaseSdkController.Companion.getInstance().getMOtherConfig().put("sub_testing_video", true);
    }

    @After
    public void plainPlans() {
        // Without this removal the key would stay in the shared map, and later tests in the run
        // would get the video plans too.
        BaseSdkController.Companion.getInstance().getMOtherConfig().remove("sub_testing_video");
    }

    @Test
    public void premiumScreenPlaysTheBundledClipAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start content providers on its own, so the androidx startup
        // provider is set up by hand before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = new Intent(app, PremiumActivity.class).putExtra("PremiumFrom", "setting");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // Idling lets posted fragment transactions commit, so the dialog is in the fragment
        // manager before the search below.
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseVideoDialog plans = null;
        // The loop keeps the last match. plans stays null if the flag did not take effect, and the
        // next assertion reports that.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PurchaseVideoDialog) {
                plans = (PurchaseVideoDialog) fragment;
            }
        }
        assertNotNull(plans);
        assertEquals("video_setting", plans.getArguments().getString("from"));
        DialogPremiumVideoBinding binding = plans.binding;
        Player player = binding.playerView.getPlayer();
        assertNotNull(player);
        // The repeat counter is attached before playback starts so that no restart is missed. The
        // lambda below reads its first slot.
        int[] restarts = TutorialVideoDialogTest.countRepeats(player);

        TutorialVideoDialogTest.runUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        // getDuration is in milliseconds.
        assertEquals(250, player.getDuration());
        TutorialVideoDialogTest.runUntil(() -> binding.playerView.getVisibility() == View.VISIBLE);
        // The clip loops while the screen is shown, so its end shows as the start of the next round.
        TutorialVideoDialogTest.runUntil(() -> restarts[0] > 0);

        binding.ivCloseVideo.performClick();
        // Idling lets the close run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        player.release();
    }
}
