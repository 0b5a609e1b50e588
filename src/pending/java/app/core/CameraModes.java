package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Set;

public final class CameraModes {
    public static CameraModes instance;
    /**
     * Codes are distinct within each map, so reverse lookup by code yields a single key.
     */
    public static final HashMap facingModes;
    public static final HashMap whiteBalanceModes;
    public static final HashMap flashModes;

    static {
        facingModes = new HashMap();
        whiteBalanceModes = new HashMap();
        flashModes = new HashMap();
        facingModes.put(CameraFacing.BACK, 1);
        facingModes.put(CameraFacing.FRONT, 0);
        whiteBalanceModes.put(WhiteBalance.AUTO, 1);
        whiteBalanceModes.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceModes.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceModes.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceModes.put(WhiteBalance.INCANDESCENT, 2);
        flashModes.put(FlashMode.OFF, 0);
        flashModes.put(FlashMode.ON, 18);
    }

    /**
     * Linear scan using equals, so boxed codes compare by value; returns null when no key maps to
     * num.
     */
    @Nullable
    public static CameraOption findKeyByValue(@NonNull Integer num, @NonNull HashMap hashMap) {
        for (CameraOption cameraOption : (Set<CameraOption>) hashMap.keySet()) {
            if (num.equals(hashMap.get(cameraOption))) {
                return cameraOption;
            }
        }
        return null;
    }
}
