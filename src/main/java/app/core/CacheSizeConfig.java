/*
 * Holds two size limits, each derived from one factor and clamped to a range, plus running totals
 * and an active flag starting at zero and false.
 */
package app.core;

import java.io.Serializable;

public final class CacheSizeConfig implements Serializable {

    public final int primaryLimit;

    public final long secondaryLimit;
    public boolean active = false;

    public long primaryTotal = 0;

    public long secondaryTotal = 0;
    private static final long serialVersionUID = 2499046471291214639L;

    public CacheSizeConfig(long factor) {
        long primary = factor * 100;
        // For example, factor 1,000,000 gives 100,000,000, which is inside the bounds; the upper
        // bound sits below the int maximum, so the cast keeps the value.
        if (primary < 21474836) {
            primary = 21474836;
        } else if (primary > 2147483600L) {
            primary = 2147483600L;
        }
        this.primaryLimit = (int) primary;
        long secondary = factor * 500;
        if (secondary < 107374182) {
            secondary = 107374182;
        } else if (secondary > 53687091000L) {
            secondary = 53687091000L;
        }
        this.secondaryLimit = secondary;
    }

    public CacheSizeConfig() {
        this.primaryLimit = 21474836;
        this.secondaryLimit = 107374182L;
    }
}
