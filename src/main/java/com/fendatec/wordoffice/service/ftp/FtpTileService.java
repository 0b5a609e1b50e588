/*
 * Quick Settings tile that mirrors whether FtpService is running. Each time the tile starts
 * listening, it sets the tile's state and icon and pushes the update. Any exception during that
 * refresh is ignored. Tapping the tile runs its action only after the device is unlocked.
 */
package com.fendatec.wordoffice.service.ftp;

import android.annotation.TargetApi;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import app.core.DelayedRunnable;
import app.core.IconHelper;

@TargetApi(24)
public class FtpTileService extends TileService {
    public static final int defaultState = 0;

    @Override
    public final void onStartListening() {
        super.onStartListening();
        try {
            // If getQsTile returns null, the exception raised by the calls below is caught, and
            // the tile stays as it was.
            Tile t = getQsTile();
            if (FtpService.isRunning()) {
                t.setState(Tile.STATE_ACTIVE);
                t.setIcon(IconHelper.getTileIcon(this));
            } else {
                t.setState(Tile.STATE_INACTIVE);
                t.setIcon(IconHelper.getTileIcon(this));
            }
            // The state and icon set above reach the system UI only after this call.
            t.updateTile();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();

    }

    @Override
    public final void onClick() {
        // unlockAndRun defers the runnable until the user unlocks the device, so the action never
        // runs on a locked screen.
        unlockAndRun(new DelayedRunnable(this, 19));
    }

}
