/*
 * Sends a module-completed notice for one session to a remote service. a() packs session_id and
 * module_name into a Bundle, then calls q with the manager's package name and a reply handler
 * built from the same session, module, callback and index. A RemoteException is caught and logged
 * under notifyModuleCompleted, not rethrown.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletionTask extends h85 {
    public final f95 manager;
    public final int sessionId;
    public final String moduleName;
    public final gd5 callback;
    public final int moduleIndex;

    /**
     * parentTask goes only to the superclass; callback is kept for the reply handler built in a().
     */
    public ModuleCompletionTask(f95 manager, gd5 parentTask, int sessionId, String moduleName, gd5 callback, int moduleIndex) {
        super(parentTask);
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.moduleIndex = moduleIndex;
    }

    @Override // ax.bb.dd.h85
    public final void a() {
        try {
            f95 owner = this.manager;
            ne5 service = (ne5) owner.a_10.a_5;
            String packageName = owner.a_7;
            int id = this.sessionId;
            String name = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", id);
            bundle.putString("module_name", name);
            service.q(packageName, bundle, f95.f(), new d95(this.manager, this.callback, this.sessionId, this.moduleName, this.moduleIndex));
        } catch (RemoteException e) {
            f95.a.c(e, "notifyModuleCompleted");
        }
    }
}
