package app.core;

/** A task that the dispatcher's kind 7 hands to g(), which runs it. */
public interface la1 extends Runnable {
    static void g(la1 task) {
        task.run();
    }
}
