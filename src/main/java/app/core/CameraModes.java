/*
 * Keeps static lookup tables that map camera-library control values to integer codes, plus a
 * reverse lookup from a code back to its control. The static initializer fills the three tables
 * once when the class loads. findKeyByValue scans one table's keys one by one, so a lookup takes
 * time linear in the table size.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.HashMap;
import java.util.Set;

public final class CameraModes {
    public static CameraModes instance;
    public static final HashMap facingModes;
    public static final HashMap whiteBalanceModes;
    public static final HashMap flashModes;

    static {
        facingModes = new HashMap();
        whiteBalanceModes = new HashMap();
        flashModes = new HashMap();
        facingModes.put(Facing.BACK, 1);
        facingModes.put(Facing.FRONT, 0);
        whiteBalanceModes.put(WhiteBalance.AUTO, 1);
        whiteBalanceModes.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceModes.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceModes.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceModes.put(WhiteBalance.INCANDESCENT, 2);
        flashModes.put(Hdr.OFF, 0);
        flashModes.put(Hdr.ON, 18);
    }

    /**
     * Returns the first key whose mapped value equals num, or null when none does. For example,
     * findKeyByValue(5, whiteBalanceModes) yields WhiteBalance.DAYLIGHT. HashMap iteration order
     * is unspecified, so if two keys in one table shared a value, either of them could be
     * returned.
     */
    @Nullable
    public static Control findKeyByValue(@NonNull Integer num, @NonNull HashMap hashMap) {
        for (Control cameraOption : (Set<Control>) hashMap.keySet()) {
            if (num.equals(hashMap.get(cameraOption))) {
                return cameraOption;
            }
        }
        return null;
    }
}
