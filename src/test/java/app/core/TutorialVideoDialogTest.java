package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tutorial dialog plays the clip it is given: the player reports it ready with its duration,
 * reaches its end (and, repeating, starts over), and OK closes the dialog and releases the player.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialVideoDialogTest {

    /** Half a second of a tone: 8 kHz, mono, 16-bit PCM in a WAV container. */
    private static File writeClip(File dir) throws IOException {
        int rate = 8000;
        int samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(i / 4.0) * 8000));
        }
        File clip = new File(dir, "tutorial.wav");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(b.array());
        }
        return clip;
    }

    /** Runs the main looper (and with it the player's clock) until the condition holds. */
    static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(2);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Counts the player's rounds: each repeat of the clip adds one. */
    static int[] countRepeats(Player player) {
        final int[] restarts = {0};
        player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
                    restarts[0]++;
                }
            }
        });
        return restarts;
    }

    @Test
    public void playsTheClipToItsEndAndReleasesThePlayerOnOk() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File clip = writeClip(activity.getCacheDir());

        TutorialVideoDialog dialog = new TutorialVideoDialog(activity, Uri.fromFile(clip).toString());
        dialog.show();
        Player player = dialog.binding.playerView.getPlayer();
        assertNotNull(player);
        int[] restarts = countRepeats(player);

        runUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        assertEquals(500, player.getDuration());
        // The dialog repeats the clip, so its end shows as the start of the next round.
        runUntil(() -> restarts[0] > 0);

        dialog.binding.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
