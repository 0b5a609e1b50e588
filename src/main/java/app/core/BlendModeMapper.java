package app.core;

import android.graphics.BlendMode;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.BlendModeCompat;

/** Maps a compat blend mode to the framework's mode of the same name (API 29 and later). */
public final class BlendModeMapper {
    @Nullable
    @RequiresApi(29)
    public static Object toFrameworkMode(@Nullable BlendModeCompat mode) {
        return mode == null ? null : BlendMode.valueOf(mode.name());
    }
}
