/*
 * Fixed model options for a bundled recognizer. Every getter returns a constant name, type,
 * creator class, module name or version, and isBundled is always true.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

/**
 * Options for the bundled Chinese text recognizer.
 */
public final class TextRecognizerOptions implements ModelOptions {

    /**
     * Final and null, so getExecutor always returns null.
     */
    @Nullable
    public final Executor executor = null;

    @Override
    @NonNull
    public final String getModelName() {
        return "text-recognition-chinese";
    }

    @Override
    public final int getModelType() {
        return 2;
    }

    @Override
    @Nullable
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    @NonNull
    public final String getCreatorClassName() {
        return "com.google.mlkit.vision.text.bundled.chinese.internal.BundledChineseTextRecognizerCreator";
    }

    @Override
    @NonNull
    public final String getDynamiteModuleName() {
        return "com.google.mlkit.dynamite.text.chinese";
    }

    @Override
    public final int getModuleVersion() {
        return 24316;
    }

    @Override
    public final boolean isBundled() {
        return true;
    }

    /**
     * Only the executor is compared, and it is null in every instance, so any two instances are
     * equal and share one hash code.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextRecognizerOptions)) {
            return false;
        }
        TextRecognizerOptions other = (TextRecognizerOptions) o;
        return Objects.equal(executor, other.executor);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(executor);
    }

}
