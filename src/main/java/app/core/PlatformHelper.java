/*
 * Static one-line wrappers, each forwarding to a single Android, java.time or java.nio call.
 */
package app.core;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;
import java.time.Instant;

public final class PlatformHelper {
    public static boolean requestPinnedShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        // The null IntentSender leaves the caller without a callback once the pin is accepted.
        return shortcutManager.requestPinShortcut(shortcutInfo, null);
    }

    public static Duration toDuration(long millis) {
        return Duration.ofMillis(millis);
    }

    public static Instant epochInstant() {
        // The epoch instant itself, at zero milliseconds.
        return Instant.ofEpochMilli(0);
    }

    public static void seekMediaPlayer(MediaPlayer mediaPlayer, long positionMs) {
        // SEEK_CLOSEST seeks to the frame nearest the position, which need not be a sync frame;
        // this overload needs API 26.
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }

    public static void createDirectories(Path path, FileAttribute<?>[] fileAttributes) throws IOException {
        // Missing parent directories are created too, and an existing directory is not an error.
        Files.createDirectories(path, fileAttributes);
    }

}
