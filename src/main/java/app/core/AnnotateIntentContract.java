/*
 * Passes a caller-built Intent through unchanged as the launch intent, and returns the result code
 * paired with the returned Intent, so the caller reads both from one Pair; an input that is not an
 * Intent fails the cast.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

public final class AnnotateIntentContract extends IntentResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Pair result = Pair.create(resultCode, intent);
        Intrinsics.checkNotNullExpressionValue(result, "create(resultCode, intent)");
        return result;
    }
}
