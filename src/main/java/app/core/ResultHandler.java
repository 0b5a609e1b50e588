/*
 * Handles the OCR result list from live data. It copies the list and posts a DeferredActionTask
 * with code 19, the fragment and the copy to the current thread's looper, to run 500 ms later.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultHandler extends Lambda implements Function1 {
    public final EditImageTextFragment fragment;

    public ResultHandler(EditImageTextFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        // A null list posts nothing.
        if (list != null) {
            ArrayList results = new ArrayList<>();
            results.addAll((Collection) list);
            // checkNotNull throws if the calling thread has no looper. Live data delivers to
            // observers on the main thread, which has one.
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            Handler handler = new Handler(looper);
            EditImageTextFragment editImageTextFragment = this.fragment;
            handler.postDelayed(new DeferredActionTask(19, editImageTextFragment, results), 500L);
        }
        return Unit.INSTANCE;
    }
}
