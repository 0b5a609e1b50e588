package app.core;

/** A task that the dispatcher's kind 7 hands to g(), which runs it. */
public interface DispatchedRunnable extends Runnable {
    static void g(DispatchedRunnable task) {
        task.run();
    }
}
