/*
 * Callback contract reporting for a target URL either a failure or the loaded list of cookies,
 * with a shared default instance.
 */
package app.core;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface AdsResultCallback {

    public static final DefaultResultCallback defaultCallback = new DefaultResultCallback();

    public abstract void onFailed(HttpUrl target);

    public abstract void onLoaded(HttpUrl target, List<Cookie> items);
}
