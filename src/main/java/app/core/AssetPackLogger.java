package app.core;

import android.util.Log;

/** Logs the asset pack sync under its tag. */
public final class AssetPackLogger {
    public final String tag;

    public AssetPackLogger(String tag) {
        this.tag = tag;
    }

    public void logError(String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }
}
