/*
 * Executes one of five jobs on run(), chosen by the kind fixed at construction: 0 calls an
 * AppLovin utility, 1 refreshes settings for each app with pending events, 2 reloads parameter
 * rules and enables DeviceInfoCollector, 3 loads the package name, and any other value restores a
 * stored session. Each guarded branch first asks ExceptionGuard whether the target is flagged as
 * crashing, and passes any Throwable to handleThrowable instead of letting it escape run().
 */
package app.core;

import com.facebook.FacebookSdk;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.applovin.impl.sdk.utils.Utils;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several background jobs, chosen by kind.
public final class DeferredTask implements Runnable {
  /**
   * Values other than 0 to 3, including negatives, all take the default session-restore branch.
   */
  public final int kind;

  public DeferredTask(int kind) {
    this.kind = kind;
  }

  @Override public void run() {
    switch (kind) {
      case 0:
        Utils.logJava8MethodReference();
        return;
      case 1: {
        // Query the settings of every app id that has pending events.
        HashSet<String> appIds = new HashSet<>();
        // keys stays null when PendingEvents is flagged or keySet throws, so the loop below then
        // iterates an empty set and no query is made.
        Set<AppIdKey> keys = null;
        if (!ExceptionGuard.isObjectCrashing(PendingEvents.class)) {
          try {
            keys = PendingEvents.collection.keySet();
          } catch (Throwable e) {
            ExceptionGuard.handleThrowable(PendingEvents.class, e);
          }
        }
        for (AppIdKey key : keys != null ? keys : new HashSet<AppIdKey>()) {
          // The set collapses duplicates, so two keys with application id "A" produce a single
          // querySettings("A", true) call.
          appIds.add(key.applicationId);
        }
        for (String appId : appIds) {
          AppSettingsManager.querySettings(appId, true);
        }
        return;
      }
      case 2: {
        if (!ExceptionGuard.isObjectCrashing(DeviceInfoCollector.class)) {
          try {
            Context context = FacebookSdk.getApplicationContext();
            AttributionInfo info = AttributionInfo.Companion.fetch(context);
            // When limitTracking is true, rules are not reloaded and enabled keeps its previous
            // value.
            if (info == null || !info.limitTracking) {
              DeviceInfoCollector collector = DeviceInfoCollector.INSTANCE;
              if (!ExceptionGuard.isObjectCrashing(collector)) {
                try {
                  AppSettings settings = AppSettingsManager.querySettings(FacebookSdk.getApplicationId(), false);
                  if (settings != null) {
                    String rulesJson = settings.rulesJson;
                    if (rulesJson != null) {
                      try {
                        // Replace the current rules with the fetched ones.
                        ParamRules.getRules().clear();
                        // The clear has already run, so JSON that fails to parse leaves the rule
                        // set empty rather than unchanged.
                        ParamRules.Companion.load(new JSONObject(rulesJson));
                      } catch (JSONException e) {
                        // Malformed rules are ignored.
                      }
                    }
                  }
                } catch (Throwable e) {
                  ExceptionGuard.handleThrowable(collector, e);
                }
              }
              // This is reached even when settings or rulesJson is null or the inner guard skipped
              // loading, as long as tracking is not limited.
              DeviceInfoCollector.enabled = true;
            }
          } catch (Throwable e) {
            ExceptionGuard.handleThrowable(DeviceInfoCollector.class, e);
          }
        }
        return;
      }
      case 3:
        if (!ExceptionGuard.isObjectCrashing(PackageNameLoader.class)) {
          try {
            PackageNameLoader.INSTANCE.getPkgName();
          } catch (Throwable e) {
            ExceptionGuard.handleThrowable(PackageNameLoader.class, e);
          }
        }
        return;
      default:
        // Restore the last stored session, if there is none yet.
        if (SessionTracker.currentSession == null) {
          SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
          long startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
          long endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
          String sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null);
          SessionInfo session = null;
          // All three values must be present; with start 0, end 0 or no id, session stays null and
          // currentSession is set to null.
          if (startTime != 0L && endTime != 0L && sessionId != null) {
            session = new SessionInfo(startTime, endTime);
            session.interruptionCount = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
            SharedPreferences sourcePrefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            SourceApplicationInfo source = null;
            // Source info is attached only when a calling package was stored; openedByApplink
            // defaults to false.
            if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
              String callingPackage = sourcePrefs.getString(
                  "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
              boolean openedByAppLink = sourcePrefs.getBoolean(
                  "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
              source = new SourceApplicationInfo(callingPackage, openedByAppLink);
            }
            session.sourceApplicationInfo = source;
            session.restoreTime = System.currentTimeMillis();
            // UUID.fromString throws IllegalArgumentException on a malformed stored id, and
            // nothing here catches it, so currentSession is left unassigned.
            session.sessionId = UUID.fromString(sessionId);
          }
          SessionTracker.currentSession = session;
        }
        return;
    }
  }
}
