/*
 * Runs a media input for a long result, exposing its OkHttp connection and timeout.
 */
package app.core;

import okhttp3.Connection;

import java.io.IOException;

public interface Transport {
    long execute(MediaInput input) throws IOException, InterruptedException;

    Connection getConnection();

    void setTimeout(long j);
}
