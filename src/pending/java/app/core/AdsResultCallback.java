package app.core;

import java.util.List;

public interface AdsResultCallback {

    /**
     * A single shared instance, created when the interface is initialized.
     */
    public static final DefaultResultCallback defaultCallback = new DefaultResultCallback();

    public abstract void onFailed(ResultTarget target);

    public abstract void onLoaded(ResultTarget target, List<ResultItem> items);
}
