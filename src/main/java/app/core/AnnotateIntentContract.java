package app.core;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

public final class AnnotateIntentContract extends IntentResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.e(context, "context");
        Intrinsics.e(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // The result Intent may be null when the launched screen returns no data.
        Pair result = Pair.create(resultCode, intent);
        Intrinsics.d(result, "create(resultCode, intent)");
        return result;
    }
}
