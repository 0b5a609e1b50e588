/*
 * One-argument function that takes a path, logs a create_password_success analytics event for the
 * fragment's context, sets the fragment's passwordSet flag, and posts a follow-up runnable to the
 * main thread.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

public final class PdfPasswordSetCallback extends Lambda implements UnaryFunction
{
    public final PdfPasswordSetFragment fragment;
    
    public PdfPasswordSetCallback(final PdfPasswordSetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(final Object o) {
        // The cast runs before the check, so a non-String argument throws ClassCastException, and
        // a null one throws from the check.
        Intrinsics.checkNotNullParameter((String)o, "path");
        final PdfPasswordSetFragment fragment = this.fragment;
        AnalyticsLogger.logEvent(fragment.getContext(), "PDFPasswordSetFm", "create_password_success");
        fragment.passwordSet = true;
        // Posting, rather than running it directly, queues the runnable on the main looper
        // whatever thread invoked this callback.
        new Handler(Looper.getMainLooper()).post((Runnable)new PasswordSetRunnable(fragment, 2));
        return Unit.INSTANCE;
    }
}
