/*
 * Classifies a text string with an on-device model's integrity-detection task and reports whether
 * the predicted label is anything other than "none". When ExceptionGuard marks this object as
 * crashing, it returns false without running the model. Any throwable is handed to ExceptionGuard
 * and also yields false.
 */
package app.core;

public final class IntegrityDetector {
    public static boolean sInitialized;
    public static boolean sLoaded;
    public static final IntegrityDetector INSTANCE = new IntegrityDetector();

    public final boolean checkIntegrity(String str) {
        if (ExceptionGuard.isObjectCrashing(this)) {
            return false;
        }
        boolean disabled;
        try {
            disabled = ExceptionGuard.isObjectCrashing(this);
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(this, th);
            return false;
        }
        String result = null;
        if (!disabled) {
            try {
                // The model takes one row of 30 dense features alongside the text. Here every slot
                // is set to zero and the string goes in as the text input.
                float[] features = new float[30];
                for (int i = 0; i < 30; i++) {
                    features[i] = 0.0f;
                }
                com.facebook.appevents.ml.ModelManager manager = com.facebook.appevents.ml.ModelManager.INSTANCE;
                String[] predictions = com.facebook.appevents.ml.ModelManager.predict(com.facebook.appevents.ml.ModelManager.Task.MTML_INTEGRITY_DETECT,
                        new float[][]{features}, new String[]{str});
                if (predictions != null) {
                    result = predictions[0];
                    // A null prediction array or a null first label both become "none", so the
                    // method returns false for them.
                    if (result == null) {
                        result = "none";
                    }
                } else {
                    result = "none";
                }
            } catch (Throwable th) {
                try {
                    ExceptionGuard.handleThrowable(this, th);
                    return false;
                } catch (Throwable th2) {
                    ExceptionGuard.handleThrowable(this, th2);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(result);
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(this, th);
            return false;
        }
    }
}
