/*
 * Contract for writing a non-null value to a file under given digest options, returning a boolean
 * result.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileValidator<T> {

    boolean write(@NonNull T t, @NonNull File file, @NonNull DigestOptions digestOptions);
}
