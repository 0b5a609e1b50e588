package app.core;

import kotlinx.coroutines.scheduling.TaskContext;

/**
 * A scheduler task context that only carries its mode (0 non-blocking, 1 blocking); nothing runs
 * after a task.
 */
public final class TaskMode implements TaskContext {
    public final int taskMode;

    public TaskMode(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public int getTaskMode() {
        return taskMode;
    }

    @Override
    public void afterTask() {
    }
}
