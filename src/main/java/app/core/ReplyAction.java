package app.core;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper class for generating RemoteInputs.
 *
 * @see RemoteInput
 */
public final class ReplyAction {
    /**
     * A unique string key to store inputs using this RemoteInput.
     */
    public final String resultKey;
    /**
     * A user visible label for this input action
     */
    public final CharSequence label;
    /**
     * A CharSequence array of entries users may select from for this RemoteInput.
     */
    public final CharSequence[] choices;

    /**
     * When false, only choices can be sent, and the constructor rejects editChoicesMode 2.
     */
    public final boolean allowFreeFormInput;

    /**
     * Code representing in which priority editing choices before sending should be enabled for
     * this RemoteInput.
     */
    public final int editChoicesMode;

    /**
     * An extras Bundle to store any custom data with the object.
     */
    public final Bundle extras;

    /**
     * MIME types applied through setAllowDataType, only on API 26 and newer. May be null.
     */
    public final Set<String> allowedDataTypes;

    /**
     * Fields reference the passed objects directly rather than copies. The only validation is that
     * editChoicesMode 2 requires allowFreeFormInput.
     */
    public ReplyAction(String resultKey, CharSequence label, CharSequence[] choices,
            boolean allowFreeFormInput, int editChoicesMode, Bundle extras,
            HashSet allowedDataTypes) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesMode = editChoicesMode;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
        // The check runs after assignment, but the throw means no instance is returned.
        if (editChoicesMode == 2) {
            if (!allowFreeFormInput) {
                throw new IllegalArgumentException(
                        "setEditChoicesBeforeSending requires setAllowFreeFormInput");
            }
        }
    }

    /**
     * Converts a {@link ReplyAction} to a {@link RemoteInput}.
     *
     * @param remoteInput A {@link ReplyAction} object to be converted.
     * @return Converted {@link RemoteInput} object.
     */
    public static RemoteInput toRemoteInput(ReplyAction remoteInput) {
        final RemoteInput.Builder builder = new RemoteInput.Builder(remoteInput.resultKey)
                .setLabel(remoteInput.label)
                .setChoices(remoteInput.choices)
                .setAllowFreeFormInput(remoteInput.allowFreeFormInput)
                .addExtras(remoteInput.extras);
        // Below API 26 the allowed data types are dropped without any error.
        if (Build.VERSION.SDK_INT >= 26) {
            Set<String> allowedDataTypes = remoteInput.allowedDataTypes;
            // A null set skips data types entirely.
            if (allowedDataTypes != null) {
                for (String allowedDataType : allowedDataTypes) {
                    Api26Helper.setAllowDataType(
                            builder,
                            allowedDataType,
                            true
                    );
                }
            }
        }
        // Below API 29 editChoicesMode is ignored, though the constructor still validates it on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Helper.setEditChoicesBeforeSending(
                    builder, remoteInput.editChoicesMode);
        }
        return builder.build();
    }

    /**
     * Calls RemoteInput methods added in API 26. Invoke them only when SDK_INT is at least 26.
     */
    public static final class Api26Helper {

        /**
         * The argument must be a RemoteInput, otherwise a ClassCastException is thrown.
         */
        public static Set<String> getAllowedDataTypes2(Object remoteInputObj) {
            RemoteInput remoteInput = (RemoteInput) remoteInputObj;
            return remoteInput.getAllowedDataTypes();
        }

        public static void addDataResultToIntent(
                ReplyAction remoteInput,
                Intent intent,
                Map<String, Uri> results) {
            // Builds a new RemoteInput on every call from the stored fields.
            RemoteInput.addDataResultToIntent(ReplyAction.toRemoteInput(remoteInput), intent, results);
        }

        public static Map<String, Uri> getDataResultsFromIntent(Intent intent, String remoteInputResultKey) {
            return RemoteInput.getDataResultsFromIntent(intent, remoteInputResultKey);
        }

        public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType, boolean doAllow) {
            return builder.setAllowDataType(mimeType, doAllow);
        }
    }

    /**
     * Calls RemoteInput methods added in API 29. Invoke them only when SDK_INT is at least 29.
     */
    public static final class Api29Helper {

        public static int getEditChoicesBeforeSending2(Object remoteInputObj) {
            RemoteInput remoteInput = (RemoteInput) remoteInputObj;
            return remoteInput.getEditChoicesBeforeSending();
        }

        public static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoicesBeforeSending) {
            return builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }
    }
}
