/*
 * Immutable holder of a notification, its id and a foreground service type, compared and hashed
 * over all three fields.
 */
package app.core;

import android.app.Notification;

import androidx.annotation.NonNull;

public final class ForegroundInfo {
  public final int notificationId;
  @NonNull public final Notification notification;
  public final int foregroundServiceType;

  public ForegroundInfo(int notificationId, int foregroundServiceType, @NonNull Notification notification) {
    this.notificationId = notificationId;
    this.notification = notification;
    this.foregroundServiceType = foregroundServiceType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ForegroundInfo that = (ForegroundInfo) o;

    if (notificationId != that.notificationId) return false;
    if (foregroundServiceType != that.foregroundServiceType) return false;
    return notification.equals(that.notification);
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination: id 1 and type 0 give 31, and the notification's
    // hash h is then added to 31 × 31, giving 961 + h.
    int result = notificationId;
    result = (31 * result) + foregroundServiceType;
    result = (31 * result) + notification.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // The labels keep the m-prefixed field names, so logged text differs from the public field
    // names.
    return "ForegroundInfo{"
        + "mNotificationId="
        + notificationId
        + ", mForegroundServiceType="
        + foregroundServiceType
        + ", mNotification="
        + notification
        + '}';
  }
}
