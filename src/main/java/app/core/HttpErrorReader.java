/*
 * Wraps an HTTP connection to turn a failed response into readable text: readErrorMessage returns
 * null for a 2xx code and otherwise a message with the URL, status code and any error body, while
 * close disconnects the connection.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {

    @NonNull
    public final HttpURLConnection connection;

    public HttpErrorReader(@NonNull HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    /** Returns a description of the failed response, or null when the response code is 2xx. */
    @Nullable
    public final String readErrorMessage() {
        HttpURLConnection httpURLConnection = this.connection;
        boolean isSuccess = false;
        try {
            // Integer division groups codes by their first digit, e.g. 204 / 100 == 2; if reading
            // the code throws, isSuccess stays false and the failure branch runs.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                isSuccess = true;
            }
        } catch (IOException ignored) {
        }
        if (!isSuccess) {
            try {
                StringBuilder sb = new StringBuilder("Unable to fetch ");
                sb.append(httpURLConnection.getURL());
                sb.append(". Failed with ");
                // The response code is read a second time here; if it throws now, the outer catch
                // returns the exception's message instead.
                sb.append(httpURLConnection.getResponseCode());
                sb.append("\n");
                InputStream errorStream = httpURLConnection.getErrorStream();
                // With no error body, the message holds only the URL and status line, ending in a
                // newline.
                if (errorStream == null) {
                    return sb.toString();
                }
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder sb2 = new StringBuilder();
                while (true) {
                    try {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb2.append(readLine);
                        sb2.append('\n');
                    } catch (Throwable throwable) {
                        try {
                            bufferedReader.close();
                        } catch (Exception ignored2) {
                        }
                        throw throwable;
                    }
                }
                try {
                    bufferedReader.close();
                } catch (Exception ignored3) {
                }
                sb.append(sb2.toString());
                return sb.toString();
            } catch (IOException e) {
                AppLog.error("get error failed ", e);
                return e.getMessage();
            }
        }
        return null;
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
