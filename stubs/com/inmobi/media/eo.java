// Stand-in for an InMobi SDK internal task (InMobi is not served): f() runs it.
package com.inmobi.media;

public abstract class eo {
    protected abstract void run();

    public static void f(eo task) {
        task.run();
    }
}
