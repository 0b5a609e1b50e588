/*
 * Base for merging a list of WorkManager inputs into one Data object; TAG carries the library's
 * logger prefix.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class InputMergerBase {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("InputMerger");

    @NonNull
    public abstract androidx.work.Data merge(@NonNull ArrayList inputs);
}
