/*
 * Bundles two counts, a list of representations and three lists of GroupEntry into one result
 * whose lists cannot be changed through it.
 */
package app.core;

import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListBundle {
    public final int primaryCount;
    public final int secondaryCount;
    public final List<Representation> items;
    public final List<GroupEntry> firstGroup;
    public final List<GroupEntry> secondGroup;
    public final List<GroupEntry> thirdGroup;

    public ListBundle(int primaryCount, int secondaryCount, ArrayList items, List firstGroup, List secondGroup, List thirdGroup) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        // Each list is wrapped as a read-only view, not copied, so later changes the caller makes
        // to the lists it passed still show through. A null list makes the wrap throw
        // NullPointerException.
        this.items = Collections.unmodifiableList(items);
        this.firstGroup = Collections.unmodifiableList(firstGroup);
        this.secondGroup = Collections.unmodifiableList(secondGroup);
        this.thirdGroup = Collections.unmodifiableList(thirdGroup);
    }
}
