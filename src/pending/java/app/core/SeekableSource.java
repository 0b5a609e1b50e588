package app.core;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * getSourceInfo may return null, so callers must handle its absence.
 */
public interface SeekableSource {
    void seek(long j);

    @Nullable
    SeekMap getSourceInfo();

    long read(ReadState input) throws IOException;
}
