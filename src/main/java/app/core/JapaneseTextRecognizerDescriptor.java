/*
 * Describes the bundled ML Kit Japanese text recognition model through fixed values: module name,
 * module id, creator class name, model type 4 and a minimum version, with isBundled true. Its only
 * state is an executor field that is always null. equals and hashCode depend only on that field,
 * so any two instances compare equal and share a hash code.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public final class JapaneseTextRecognizerDescriptor implements ModelOptions {
    @Nullable
    public final Executor executor = null;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JapaneseTextRecognizerDescriptor)) {
            return false;
        }
        JapaneseTextRecognizerDescriptor japaneseTextRecognizerDescriptor = (JapaneseTextRecognizerDescriptor) obj;
        // Objects.equal accepts nulls, so two null executors count as equal rather than throwing.
        return Objects.equal(this.executor, japaneseTextRecognizerDescriptor.executor);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the null executor alone, which keeps it consistent with equals.
        return Objects.hashCode(this.executor);
    }

    @Override
    @NonNull
    public final String getModuleName() {
        return "text-recognition-japanese";
    }

    @Override
    public final int getModelType() {
        return 4;
    }

    @Override
    @Nullable
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    @NonNull
    public final String getCreatorClassName() {
        // The creator is named as a fully qualified string rather than a class reference.
        return "com.google.mlkit.vision.text.bundled.japanese.internal.BundledJapaneseTextRecognizerCreator";
    }

    @Override
    public final boolean isBundled() {
        return true;
    }

    @Override
    @NonNull
    public final String getModuleId() {
        return "com.google.mlkit.dynamite.text.japanese";
    }

    @Override
    public final int getMinVersion() {
        return 24318;
    }
}
