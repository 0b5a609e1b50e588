package app.core;

import com.mopub.mobileads.AdAdapter;

/**
 * The follow-up of a rewarded ad's load timeout, posted after the failure has been reported: the
 * adapter is invalidated so the late ad can no longer be shown.
 */
public final class AdCallbackTask implements Runnable {
    public final AdAdapter adapter;
    public final int kind;

    public AdCallbackTask(AdAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        adapter.invalidate();
    }
}
