/*
 * Immutable holder of a wait time in milliseconds that compares and hashes by that value alone.
 */
package app.core;

public final class WaitTimeResponse extends ResponseBase {
    public final long waitMillis;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ResponseBase) {
            // Equal to any ResponseBase whose getWaitMillis matches, not only to another instance
            // of this class.
            if (this.waitMillis != ((ResponseBase) other).getWaitMillis()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return "LogResponse{nextRequestWaitMillis=" + waitMillis + "}";
    }

    public WaitTimeResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    @Override
    public final long getWaitMillis() {
        return this.waitMillis;
    }

    @Override
    public final int hashCode() {
        long millis = this.waitMillis;
        // Folds the 64-bit value by XORing its high and low halves, then XORs the result with
        // 1000003. For example, 1 gives 1 ^ 1000003 = 1000002.
        return 1000003 ^ (int) (millis >>> 32 ^ millis);
    }
}
