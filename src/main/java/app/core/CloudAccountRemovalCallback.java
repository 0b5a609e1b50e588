/*
 * Adapts the sign-in library's account-removal callback to the app's sign-out listener, passing
 * completion and failure to the listener given at construction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

public final class CloudAccountRemovalCallback implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
   public final CloudSignOutListener<CloudAccountDto> callback;

   public CloudAccountRemovalCallback(CloudSignOutListener<CloudAccountDto> signOutCallback) {
      this.callback = signOutCallback;
   }

   @Override
   public final void onError(MsalException exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      // Only the exception message reaches the listener; the type and cause are dropped, and a
      // null message is passed on as it is.
      this.callback.onError(exception.getMessage());
   }

   @Override
   public final void onRemoved() {
      // Removal yields no account object, so success is signalled with null.
      this.callback.onSuccess(null);
   }
}
