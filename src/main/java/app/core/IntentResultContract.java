package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * An contract specifying that an [Activity] can be called with an input of type [I] and produce
 * an output of type [O].
 *
 * For example, a contract could take a string as an input and return an integer result
 */
public abstract class IntentResultContract<I, O> {
    /**
     * Create an intent that can be used to start an Activity for result
     *
     * @param context Context to be used to create the intent
     * @param input   input from the caller
     * @return Intent that will be used to start the activity for result
     */
    
    public abstract Intent createIntent(Context context, I input);

    /**
     * Convert result obtained from [Activity.onActivityResult] to [O]
     *
     * @param resultCode Integer result code returned by the child activity through its setResult().
     * @param intent     Intent, which can return result data to the caller (various data can be
     *                   attached to Intent "extras").
     * @return O object stores the result for ActivityResult API
     */
    
    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Default implementation of [getSynchronousResult], returns null. Override this method
     * if your contract can shortcut launching the flow for some input by providing a direct result.
     *
     * @param context Context to be used to create the intent
     * @param input   input from the caller
     * @return null
     */
    public SyncResult<O> getSynchronousResult(
             Context context,
             I input) {

        // Checks the context even though this default never uses it.
        Intrinsics.checkNotNull(context, "context");
        // null means no result is available yet, so the caller creates and launches the intent.
        return null;
    }

    /**
     * Wraps a result that is available without launching the activity.
     */
    public static final class SyncResult<T> {
        public final T value;

        public SyncResult(Serializable value) {
            // The cast is unchecked, so a value of the wrong type fails only where value is used
            // as T.
            this.value = (T) value;
        }
    }
}
