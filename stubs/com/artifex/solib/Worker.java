// Stand-in for the Artifex document SDK (com.artifex.solib.Worker): runs document tasks; here in turn, on the caller's thread.
package com.artifex.solib;

public class Worker {
    public abstract static class Task {
        public abstract void work();

        public void run() {
        }
    }

    public void add(Task task) {
        task.work();
        task.run();
    }
}
