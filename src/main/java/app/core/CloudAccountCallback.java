/*
 * Callback contract for a cloud account flow: account received, cancelled, or an intent result
 * returned.
 */
package app.core;

import android.content.Intent;

import com.fendatec.wordoffice.model.data.CloudAccountDto;

public interface CloudAccountCallback {
    void onAccountReceived(CloudAccountDto account);

    void onCancelled();
    void onIntentResult(Intent intent);
}
