package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * State shared by the app-open loaders: the loaded ads (best first), whether a load is running,
 * the last id asked for and the listener told of each load's outcome.
 */
public abstract class AdsLoaderBase<T> {
    public final WeakReference<Context> contextRef;
    public final ArrayList<T> loadedAds = new ArrayList<>();
    public boolean isLoading;
    /** Set while the default (in-app) unit is loading, so a second default load is not started. */
    public boolean isLoadingDefault;
    /** Set by the bid modes: only ads loaded with a priority above 0 then count as cached. */
    public boolean parallelMode;
    public String lastAdsId = "";
    public AdsLoadResultListener listener;

    public AdsLoaderBase(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    public final void setLoading(boolean loading) {
        this.isLoading = loading;
        this.isLoadingDefault = loading;
    }
}
