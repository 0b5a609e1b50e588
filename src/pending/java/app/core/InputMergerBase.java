package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Subclasses combine several inputs into a single result.
 */
public abstract class InputMergerBase {
    public static final String TAG = WorkLogger.makeTag("InputMerger");

    @NonNull
    public abstract androidx.work.b merge(@NonNull ArrayList inputs);
}
