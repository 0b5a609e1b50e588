/*
 * Callback that takes an index and a path string and inserts the path into the list given to the
 * constructor at that index. It then returns Unit. Callers that hold the same list see the
 * insertion.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;

public final class ImageInsertAction extends Lambda implements Function2 {
    public final ArrayList<String> paths;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        String path = (String) obj2;
        this.paths.add(intValue, path);
        return Unit.INSTANCE;
    }

    public ImageInsertAction(ArrayList<String> arrayList) {
        super(2);
        this.paths = arrayList;
    }
}
