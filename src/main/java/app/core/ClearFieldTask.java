/*
 * Background step that clears the host's task reference and returns null as its result.
 */
package app.core;

public final class ClearFieldTask extends BackgroundTask {
    @Override
    public final Object doInBackground(Object[] objectArr) {
        ((BackgroundTaskHost) this.host).task = null;
        return null;
    }

    public ClearFieldTask(BackgroundTask.TaskRef ref) {
        super(ref);
    }
}
