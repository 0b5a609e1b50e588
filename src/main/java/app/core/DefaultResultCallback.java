package app.core;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** The cookie jar that keeps no cookies: it stores none it is handed and has none to give. */
public final class DefaultResultCallback implements AdsResultCallback {
    @Override
    public void onFailed(HttpUrl target) {
    }

    @Override
    public void onLoaded(HttpUrl target, List<Cookie> items) {
    }
}
