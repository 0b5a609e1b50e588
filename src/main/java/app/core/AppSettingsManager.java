/*
 * Returns an application id's settings, from the cache unless a requery is forced; otherwise it
 * parses the JSON stored under that id in private shared preferences into AppSettings and caches
 * the result. A null id gives null. Missing or unparsable stored JSON gives back whatever was
 * cached, which may be null.
 */
package app.core;

import com.facebook.FacebookSdk;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

// Settings per application id, read from the stored settings (JSON) and kept once read.
public final class AppSettingsManager {
  private static final String PREFS = "app.core.AppSettingsManager";
  private static final Map<String, AppSettings> settings = new ConcurrentHashMap<>();

  private AppSettingsManager() {
  }

  public static AppSettings querySettings(String appId, boolean forceRequery) {
    if (appId == null) {
      return null;
    }
    AppSettings cached = settings.get(appId);
    if (cached != null && !forceRequery) {
      return cached;
    }
    SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String json = prefs.getString(appId, null);
    // With nothing stored, even a forced requery keeps the earlier cached value instead of
    // clearing it.
    if (json == null) {
      return cached;
    }
    try {
      JSONObject object = new JSONObject(json);
      AppSettings read = new AppSettings(object.optBoolean("enabled", false), object.optString("rules", null));
      settings.put(appId, read);
      return read;
    } catch (JSONException e) {
      return cached;
    }
  }
}
