/*
 * Packs one of five deferred actions into a Runnable: the kind code picks the action, and the
 * three untyped slots carry its arguments, which are cast to the types that action expects only
 * when run executes. Kind 0 obtains an emoji font configuration, hands it the thread pool and
 * starts it with a wrapping callback, reporting any failure to the supplied callback. Kind 3
 * completes a custom-tab login from returned values, and the other kinds forward the three slots
 * to static helpers. Callers must pair each kind with arguments of the matching types, or run
 * throws ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.PointF;
import android.os.Bundle;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.placementtool.StampPlacementTool;
import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.facebook.FacebookException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask2 implements Runnable {
    public final Object first;
    /**
     * Chooses the branch in run; every value other than 0 through 3 reaches the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * The kind is the second parameter, between first and second, so argument order differs from
     * field order.
     */
    public DeferredTask2(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiCompatInitializer.b loader = (EmojiCompatInitializer.b) this.first;
                androidx.emoji2.text.d.h callback = (androidx.emoji2.text.d.h) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // Dereferences the loader so that a null loader throws NullPointerException here,
                // outside the try block, instead of being reported to the callback.
                loader.getClass();
                try {
                    androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.g.b fontLoader = (androidx.emoji2.text.g.b) config.a_6;
                        // The executor is stored while holding the monitor of the loader's a_8
                        // object, so other code synchronizing on that object sees the assignment.
                        synchronized (fontLoader.a_8) {
                            fontLoader.a_6 = threadPoolExecutor;
                        }
                        config.a_6.a(new androidx.emoji2.text.e(callback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable throwable) {
                    callback.a(throwable);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                StampPlacementTool.a((StampPlacementTool) this.first, (DocPdfPageView) this.second, (PointF) this.third);
                return;
            case 2:
                BillingProcessor.f((BillingProcessor) this.first, (String) this.second, (PurchaseInfo) this.third);
                return;
            case 3:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.first;
                LoginClient.Request request = (LoginClient.Request) this.second;
                Bundle bundle = (Bundle) this.third;
                Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$values");
                try {
                    // p runs once either way for FacebookException: with the bundle when k
                    // succeeds, or with a null bundle and the exception when k throws it.
                    customTabLoginMethodHandler.k(bundle, request);
                    customTabLoginMethodHandler.p(request, bundle, null);
                    return;
                } catch (FacebookException e) {
                    customTabLoginMethodHandler.p(request, null, e);
                    return;
                }
            default:
                ConfigGetParameterHandler.a((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
        }
    }
}
