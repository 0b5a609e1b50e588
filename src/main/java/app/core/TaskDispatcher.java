package app.core;

/**
 * Work posted for a screen given with a kind; kind 12 runs once the folder chooser shows a new
 * folder list: the loading state ends.
 */
public final class TaskDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 12) {
            ((FileChooserFragment) target).hideLoading();
        }
    }
}
