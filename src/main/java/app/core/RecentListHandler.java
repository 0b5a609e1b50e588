/*
 * Receives each recent-document list from LiveData, copies it into a mutable list and passes that
 * to the fragment's updateDocuments, returning Unit as a Kotlin one-argument function. A null list
 * fails the non-null check.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RecentListHandler extends Lambda implements UnaryFunction {
    public final RecentDocumentsFragment fragment;

    public RecentListHandler(RecentDocumentsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        List documents = CollectionsKt2.toMutableList((Iterable) list);
        this.fragment.updateDocuments(documents);
        return Unit.INSTANCE;
    }
}
