/*
 * Describes the bundled Devanagari text recognizer through RecognizerOptions: a fixed library
 * name, module id, creator class and codes, and an executor that is always null. equals and
 * hashCode depend only on the executor, so any two instances compare equal.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public final class DevanagariRecognizerModule implements RecognizerOptions {
    /**
     * Initialized to null and final, so getExecutor always returns null.
     */
    @Nullable
    public final Executor executor = null;

    @Override
    @NonNull
    public final String getLibraryName() {
        return "text-recognition-devanagari";
    }

    @Override
    public final int getLanguageOption() {
        return 3;
    }

    @Override
    @Nullable
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    @NonNull
    public final String getCreatorClass() {
        return "com.google.mlkit.vision.text.bundled.devanagari.internal.BundledDevanagariTextRecognizerCreator";
    }

    @Override
    public final boolean isBundled() {
        return true;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DevanagariRecognizerModule)) {
            return false;
        }
        return Objects.equal(this.executor, ((DevanagariRecognizerModule) obj).executor);
    }

    @Override
    @NonNull
    public final String getModuleId() {
        return "com.google.mlkit.dynamite.text.devanagari";
    }

    @Override
    public final int getCode() {
        return 24320;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.executor);
    }
}
