/*
 * Keeps a counter and a general Object field whose content depends on the constructor used: a
 * runnable or status, a byte buffer, or a string.
 */
package app.core;

public class RefCountedRunner {

    // initialize runnable
    public RefCountedRunner(int kind, int dummy) {

        if(kind != 4){
            runnable = CompletionStatus.SUCCESS;
            return;
        }
        count = 0;
    }
    // acquire resource
    public final synchronized void acquire() {
        count += 1;
    }
    // release reource & run runnable
    public final synchronized void release() {
        count -= 1;
        // The runnable runs on every release that leaves the count at zero or below, so extra
        // releases run it again.
        if (count <= 0) {
            Runnable r = (Runnable)runnable;
            if (r != null) r.run();
        }
    }

    public Object runnable;
    // ref count
    public int count;

    
    public RefCountedRunner(int bytesCount) {
        this.runnable = new byte[bytesCount];
        this.count = 0;
    }

    public RefCountedRunner(int initialCount, String value) {
        this.count = initialCount;
        this.runnable = value;
    }

}
