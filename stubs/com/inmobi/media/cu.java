// Stand-in for an InMobi SDK internal task (InMobi is not served): c() runs it.
package com.inmobi.media;

public abstract class cu {
    protected abstract void run();

    public static void c(cu task) {
        task.run();
    }
}
