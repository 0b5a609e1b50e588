/*
 * Builds the base remote-user record from a package name, process id and user id, given directly
 * or read from a framework MediaSessionManager.RemoteUserInfo.
 */
package app.core;

import android.media.session.MediaSessionManager;

public final class RemoteUserInfoCompat extends RemoteUserBase {

    public RemoteUserInfoCompat(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUserInfoCompat(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    }
}
