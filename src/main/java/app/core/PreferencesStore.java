/*
 * Reads app settings from one SharedPreferences file that is opened at construction. It exposes
 * key names as fields and has three getters that turn stored strings into values with defaults:
 * the language, a view, sort and order selection built from three stored strings, and a list of
 * screenshot keys. Each getter treats a null preferences object or a missing entry as the default.
 */
package app.core;

import android.content.SharedPreferences;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.model.OrderByType;
import com.fendatec.wordoffice.model.SortType;
import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.model.ViewType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class PreferencesStore {

  /**
   * Mode 0 keeps the file private to the app, and the context comes from the application helper's
   * instance.
   */
  public final SharedPreferences preferences = OfficeApp.helper.getInstance().getSharedPreferences("WordOfficePreferences", 0);
  public final String lastOpenFileKey = "lastOpenFile";
  public final String ftpSafFilesystemKey = "ftp_saf_filesystem";
  public final String ftpUsernameKey = "ftp_username";
  public final String ftpPasswordKey = "ftp_password";
  public final String ftpPathKey = "ftp_path";
  public final String ftpReadOnlyKey = "ftp_read_only";
  public final String ftpSecuredKey = "ftp_secured";
  public final String ftpPortKey = "ftp_port";
  public final String ftpTimedOutKey = "ftp_timed_out";
  /**
   * This holds the same string as ftpPathKey, so both fields address one stored entry.
   */
  public final String ftpPathAltKey = "ftp_path";
  public final String cloudUserNameKey = "cloud_user_name";
  public final String cloudPhotoUrlKey = "cloud_photo_url";
  public final String splashLanguageSelectedKey = "splash_language_selected";
  public final String appLanguageKey = "app_language";
  public final String lastFeedbackKey = "last_feedback";
  public final String preferenceUriKey = "preferenceUri";
  public final String currentCloudIdKey = "currentCloudId";
  public final String lastRateTimeKey = "lastRateTime";
  public final String lastRateValueKey = "lastRateValue";
  public final String introTimeCountKey = "introTimeCount";
  public final String acceptCloudPolicyKey = "acceptCloudPolicy";


  public final String getAppLanguage() {
    // A null preferences object yields null here, and null is then replaced by "en" just like a
    // missing entry.
    String language = preferences != null ? preferences.getString(this.appLanguageKey, "en") : null;
    if (language == null) {
      language = "en";
    }
    return language;
  }

  public final SortViewType getSortViewType() {
    String itemView = preferences != null ? preferences.getString("itemViewType", ViewType.VIEW_TYPE_LIST.getType()) : null;
    if (itemView == null) {
      itemView = ViewType.VIEW_TYPE_LIST.getType();
    }
    // Any stored value other than the list type, unknown ones included, maps to grid.
    ViewType viewType = itemView.equals(ViewType.VIEW_TYPE_LIST.getType()) ?
      ViewType.VIEW_TYPE_LIST : ViewType.VIEW_TYPE_GRID;

    String itemSort = preferences != null ? preferences.getString("itemSort", SortType.SORT_BY_DATE.getType()) : null;
    if (itemSort == null) {
      itemSort = SortType.SORT_BY_DATE.getType();
    }
    // Values are checked in the order date, type, size, and every other value falls back to name.
    SortType sortType = itemSort.equals(SortType.SORT_BY_DATE.getType()) ?
      SortType.SORT_BY_DATE : (itemSort.equals(SortType.SORT_BY_TYPE.getType())
      ? SortType.SORT_BY_TYPE : (itemSort.equals(SortType.SORT_BY_SIZE.getType())
      ? SortType.SORT_BY_SIZE : SortType.SORT_BY_NAME));

    String itemOrder = preferences != null ? preferences.getString("itemOrder", OrderByType.ORDER_ASC.getType()) : null;
    if (itemOrder == null) {
      itemOrder = OrderByType.ORDER_ASC.getType();
    }
    // Only the ascending string gives ascending, and anything else is descending.
    OrderByType orderByType = itemOrder.equals(OrderByType.ORDER_ASC.getType())
      ? OrderByType.ORDER_ASC : OrderByType.ORDER_DESC;

    return new SortViewType(viewType, sortType, orderByType);
  }

  public final ArrayList<String> getScreenShotKeys() {
    // The stored set is copied into a new list, so callers may change the result, and its order
    // follows the set's iteration.
    Set<String> keySet = preferences != null ? preferences.getStringSet("keyScreenShot", java.util.Collections.<String>emptySet()) : null;
    ArrayList<String> result = new ArrayList<>();
    if (keySet != null) {
      Iterator<String> iterator = keySet.iterator();

      while (iterator.hasNext()) {
        String element = iterator.next();
        result.add(element);
      }
    }

    return result;
  }
}
