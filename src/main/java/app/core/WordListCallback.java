/*
 * Receives each document list emitted for the word list screen, passes it to
 * WordListFragment.updateDocuments and returns Unit, as a Kotlin function must.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class WordListCallback extends Lambda implements UnaryFunction {
    public final WordListFragment wordListFragment;

    public WordListCallback(WordListFragment wordListFragment) {
        super(1);
        this.wordListFragment = wordListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        // A null emission throws NullPointerException here instead of reaching updateDocuments.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        this.wordListFragment.updateDocuments(list);
        return Unit.INSTANCE;
    }
}
