/*
 * Runnable that puts a SystemForegroundService into the foreground with the stored notification id
 * and notification. The service type is passed only on API 29 and newer, because older releases
 * have no startForeground overload that takes it.
 */
package app.core;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final int foregroundServiceType;
    public final int notificationId;
    public final Notification notification;
    public final SystemForegroundService service;

    public ForegroundStartRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        Notification notification = this.notification;
        int i = this.notificationId;
        SystemForegroundService systemForegroundService = this.service;
        // The three-argument startForeground exists from API 29 on. On older releases the stored
        // type is not used.
        if (sdkInt >= 29) {
            systemForegroundService.startForeground(i, notification, this.foregroundServiceType);
        } else {
            systemForegroundService.startForeground(i, notification);
        }
    }
}
