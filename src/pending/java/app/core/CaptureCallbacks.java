/*
 * Callback contract for a camera capture session, covering configuration, capture start, partial
 * and total results, and failure, with every argument non-null.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;

public interface CaptureCallbacks {
    void onSessionConfigured(@NonNull CaptureSetup cameraCaptureSession);

    void onPartialCaptureResult(@NonNull CaptureSessionHolder cameraCaptureSession, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult);

    /**
     * A failure gets only the failure info, with no session or request argument.
     */
    void onCaptureFailed(@NonNull CaptureFailureInfo result);

    void onCaptureStarted(@NonNull CaptureSessionHolder cameraCaptureSession, @NonNull CaptureRequest request);

    void onCaptureCompleted(@NonNull CaptureSessionHolder cameraCaptureSession, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result);
}
