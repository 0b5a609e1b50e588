// Stand-in support for the ad network stand-ins (Google Mobile Ads, AppLovin MAX, IronSource, Audience Network, MoPub, Unity, Mintegral): whether a load fills.
package standin;

import android.os.Handler;
import android.os.Looper;

/**
 * A load fills unless the run or a test sets the system property {@code standin.ads.fill} (all
 * networks) or {@code standin.ads.fill.<network>} to {@code false}. Answers arrive on the main
 * looper, as a network's callbacks do.
 */
public final class AdsFill {
    private AdsFill() {
    }

    public static boolean fills(String network) {
        String value = System.getProperty("standin.ads.fill." + network);
        if (value == null) {
            value = System.getProperty("standin.ads.fill", "true");
        }
        return Boolean.parseBoolean(value);
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
