package app.core;

import android.os.Bundle;

public final class ModuleCompletionCallback extends ModuleCallbackBase {

    public final ModuleManager owner;
    public final int moduleId;
    public final String moduleName;
    public final int retries;

    public ModuleCompletionCallback(final ModuleManager owner, final ModuleRequest request, final int moduleId, final String moduleName, final int retries) {
        super(owner, request);
        this.owner = owner;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retries = retries;
    }

    /**
     * Marks the request as done and, while retries remain, asks the owner to
     * send the completion notice again with one retry fewer.
     */
    @Override
    public final void onErrorResult(final Bundle result) {

        // The listener is told the request finished on every error, including when a retry
        // follows.
        this.owner.listener.notifyCompleted(this.request);

        // A missing key reads as 0.
        final int code = result.getInt("error_code");
        ModuleManager.LOG.log("onError(%d), retrying notifyModuleCompleted...", code);
        // Each retry passes one fewer. For example, 2 allows at most two more attempts, and 0
        // stops.
        if (this.retries > 0) {
            this.owner.notifyModuleCompleted(this.moduleId, this.retries - 1, this.moduleName);
        }

    }

}
