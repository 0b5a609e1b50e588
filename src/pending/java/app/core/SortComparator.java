/*
 * A single Comparator class whose kind picks among several unrelated orderings, most of them
 * delegating to a compare method of the element type. Callers must pass elements of the type their
 * kind expects, because each branch casts without checking.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;
    @Override
    public final int compare(Object o2, Object o3) {
        switch(this.kind) {
            case 0: {
                return com.applovin.exoplayer2.g.f.c.a.c(((com.applovin.exoplayer2.g.f.c.a)o2), ((com.applovin.exoplayer2.g.f.c.a)o3));
            }
            case 1: {
                return com.applovin.exoplayer2.j.c.e(((Integer)o2), ((Integer)o3));
            }
            case 2: {
                SortableItem first = (SortableItem)o2;
                SortableItem second = (SortableItem)o3;
                // Throws if the second item is null, before any comparison is made.
                Intrinsics.checkNotNullExpressionValue(second, "o2");
                return first.compareWith(second);
            }
            case 3: {
                // Sorts ascending by slot index; Integer.compare cannot overflow.
                return Integer.compare(((OrderedGroup.Member)o2).slot.index, ((OrderedGroup.Member)o3).slot.index);
            }
            case 4: {
                // Compares two lists by their first elements only, and an empty list throws.
                return ((TrackSelectorHelper.ScoredTrack)((List)o2).get(0)).compareTo((TrackSelectorHelper.ScoredTrack)((List)o3).get(0));
            }
            case 5: {
                return TrackSelectorHelper.RankedTrack.compareRank(((TrackSelectorHelper.RankedTrack)o2), ((TrackSelectorHelper.RankedTrack)o3));
            }
            case 6: {
                // Subtraction gives ascending index order: indices 3 and 7 give -4, so 3 sorts
                // first.
                return ((SlidingSamples.Sample) o2).index - ((SlidingSamples.Sample) o3).index;
            }
        }
        // Every kind outside 0 to 6 compares Crashlytics custom attributes.
        return SessionReportingCoordinator.b(((CrashlyticsReport.CustomAttribute)o2), ((CrashlyticsReport.CustomAttribute)o3));
    }

    public SortComparator(int kind) {
        this.kind=kind;
    }

}
