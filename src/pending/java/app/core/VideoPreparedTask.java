/*
 * Sets up a VAST video controller once its media player is prepared. It reports the duration to
 * the viewability session and sets full volume. It then picks a companion ad and sets the
 * countdown time from that companion's resource type. Next it calibrates the progress bar and the
 * radial countdown against that time, and finally it marks calibration done and passes the
 * companion to the controller's companion listener.
 */
package app.core;

import androidx.media2.player.MediaPlayer;

import com.mopub.common.ExternalViewabilitySessionManager;
import com.mopub.mobileads.EndCardType;
import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastResource;
import com.mopub.mobileads.VastVideoViewController;

import java.util.concurrent.Executor;

/** Implement runnable. It's used for updating UI after preparation in MediaPlayer. */
public final class VideoPreparedTask implements Runnable {
    public final MediaPlayer mediaPlayer;
    public final VastVideoViewController vastVideoViewController;
    public final Executor executor;

    public VideoPreparedTask(MediaPlayer mediaPlayer,
        VastVideoViewController controller, Executor executor) {
      this.mediaPlayer = mediaPlayer;
      vastVideoViewController = controller;
      this.executor = executor;
    }

    @Override
    public final void run() {
      VastVideoViewController controller = vastVideoViewController;
      ExternalViewabilitySessionManager manager = controller.a_14;
      manager.onVideoPrepared(mediaPlayer.getDuration());
      controller.getMediaPlayer()
          .setPlayerVolume(1.0f);
      VastCompanionAdConfig companion =
          VastVideoViewController._access$selectVastCompanionAd(controller);
      EndCardType.Companion endCardType =
          EndCardType.Companion_2;
      VastResource vastResource;
      VastResource.Type type;
      // With no companion or no resource the type stays null, and fromVastResourceType picks the
      // countdown from that null.
      if (companion != null && (vastResource = companion.getVastResource()) != null) {
        type = vastResource.getType();
      } else {
        type = null;
      }
      // The countdown time must be set here, before the widgets below read getCountdownTimeMillis.
      VastVideoViewController._access$setCountdownTime(controller,
          endCardType.fromVastResourceType(type));
      // getDuration returns a long that is cast to int for the widget, so values above
      // Integer.MAX_VALUE would wrap.
      controller.getProgressBarWidget()
          .calibrateAndMakeVisible((int) mediaPlayer.getDuration(),
              controller.getCountdownTimeMillis());
      controller.getRadialCountdownWidget()
          .calibrate(controller.getCountdownTimeMillis());
      // The countdown progress starts from the player's current position, not from zero.
      controller.getRadialCountdownWidget()
          .updateCountdownProgress(
              controller.getCountdownTimeMillis(),
              (int) mediaPlayer.getCurrentPosition());
      controller.setCalibrationDone(true);
      // The companion may be null here and is passed on as it is.
      controller.a_6.onCompanionAdReady(companion,
          (int) mediaPlayer.getDuration());
    }
  }
