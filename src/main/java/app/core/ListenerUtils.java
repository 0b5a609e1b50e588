/*
 * Static helpers taking a MoPub response listener plus an error or a response; each one only
 * checks through Intrinsics that its second argument is not null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.mopub.network.MoPubNetworkError;
import com.mopub.network.MoPubResponse;

public final class ListenerUtils<T> {
   public static void notifyError(MoPubResponse.Listener listener, MoPubNetworkError networkError) {
      Intrinsics.checkNotNullParameter(networkError, "networkError");
   }

   public static void notifySuccess(MoPubResponse.Listener listener, Object response) {
      Intrinsics.checkNotNullParameter(response, "response");
   }
}
