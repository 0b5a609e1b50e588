package app.core;

/** A remote media user: package name, process id and user id. */
public class RemoteUserBase {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUserBase(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
