package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.webkit.WebView;

/**
 * Thin wrappers around newer platform APIs.
 */
public final class PlatformCompat2 {

  /** Mark a notification action as contextual. */
  public static void setActionContextual(Notification.Action.Builder builder, boolean contextual) {
    // Forwards the flag unchanged, so false clears a contextual mark set earlier.
    builder.setContextual(contextual);
  }

  /** Make Google Play services the notification delegate. */
  public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
    // Always passes the fixed Play services package name as the delegate.
    notificationManager.setNotificationDelegate("com.google.android.gms");
  }

  /** Set the system window insets on the builder. */
  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  /** Remove any render process client from the web view. */
  public static void clearRenderProcessClient(WebView webView) {
    // Passing null detaches whatever client was set before.
    webView.setWebViewRenderProcessClient(null);
  }
}
