/*
 * Routes many unrelated single-method callbacks through one class: activity results, content
 * pickers, player listeners, ads, Firebase tasks, window insets and others. Each instance holds a
 * target object and an integer kind. Each interface method casts the target to the type it needs
 * and forwards the call. The methods shared by several uses (onActivityResult, invoke,
 * onContentSelected and then) switch on kind to pick the target type. Whoever creates an instance
 * must pair kind and target correctly, because a mismatch shows up only as a ClassCastException
 * when the callback fires.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.artifex.sonui.editor.NUIDocView;
import com.artifex.sonui.editor.SODataLeakHandlers;
import com.artifex.sonui.editor.Utilities;
import com.artifex.sonui.editor.placementtool.selector.DefaultAttachmentSelector;
import com.artifex.sonui.editor.placementtool.selector.SelectImageDialog;
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment;
import com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment;
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mopub.common.CloseableLayout;
import com.mopub.common.UrlAction;
import com.mopub.mobileads.FullscreenAdController;
import com.raed.drawingview.DrawingView;

import java.util.EnumSet;

public final class ListenerDispatcher implements androidx.arch.core.util.Function, com.applovin.exoplayer2.l.p.a, Utilities.SelectContentListener, androidx.activity.result.ActivityResultCallback, SODataLeakHandlers.GetImageListener, OnUserEarnedRewardListener, Functions.Callback, com.google.android.exoplayer2.util.Consumer, TouchExplorationListener, androidx.core.view.OnApplyWindowInsetsListener, Deferred.DeferredHandler, Continuation, DrawingView.d, CloseableLayout.OnCloseListener {
   // Selects which wrapped callback this instance forwards to.
   public final int kind;
   /**
    * Receives the forwarded calls. Its runtime type must match whatever the called method, and for
    * the switching methods the kind, casts it to.
    */
   public final Object target;

   /**
    * Nothing is checked here; a wrong target or kind fails only when a callback arrives.
    */
   public ListenerDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The search view's status-bar spacer is on only while the top system-window inset is above 0.
    */
   @Override
   public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
      ((SearchView)this.target).setStatusBarSpacerEnabled(insets.getSystemWindowInsetTop() > 0);
      // The insets are returned as received, so this listener consumes none of them.
      return insets;
   }

   /**
    * Here the target is the DRM error itself, and the argument is the event dispatcher that
    * reports it.
    */
   @Override
   public final void accept(Object dispatcher) {
      Exception error = (Exception)this.target;
      ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher)dispatcher).drmSessionManagerError(error);
   }

   /**
    * Here the target holds SQL text, which runs on the given database. The null return means there
    * is no result.
    */
   @Override
   public final Object apply(Object database) {
      String sql = (String)this.target;
      ((androidx.sqlite.db.SupportSQLiteDatabase)database).execSQL(sql);
      return null;
   }

   /**
    * Kind 5 expects a Boolean value. Kind 8 and every other kind expect an ActivityResult.
    */
   @Override
   public final void onActivityResult(Object value) {
      switch(this.kind) {
      case 5:
         CommonOfficeRibbonFragment ribbon = (CommonOfficeRibbonFragment)this.target;
         if (ribbon.getMCapturedPhotoUri() != null && (Boolean)value) {
            ribbon.insertImageFromUri(ribbon.getMCapturedPhotoUri());
         }
         // The URI is cleared whatever the outcome, so a later result never inserts the same photo
         // again.
         ribbon.setMCapturedPhotoUri(null);
         break;
      case 8:
         ImagePickerActivity activity = (ImagePickerActivity)this.target;
         ActivityResult pickerResult = (ActivityResult)value;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(pickerResult, "result");
         CzService captureHandler = activity.a_7;
         int resultCode = pickerResult.getResultCode();
         // 0 is Activity.RESULT_CANCELED. The handler is told, the activity reports a cancel to
         // its caller and then closes.
         if (resultCode == 0) {
            captureHandler.onCancel(activity);
            activity.setResult(0);
            activity.finish();
         } else if (resultCode == -1) {
            captureHandler.onImageCaptured(activity, new CapturedImageCallback(activity));
         }
         break;
      default:
         // Any kind other than 5 or 8 is treated as the cloud-login result.
         CloudLoginFragment fragment = (CloudLoginFragment)this.target;
         ActivityResult loginResult = (ActivityResult)value;
         int fragmentState = CloudLoginFragment.DEFAULT_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A cancel is only logged, under "login_cancel_" followed by the fragment's drive type
         // value.
         if (loginResult.getResultCode() == 0) {
            AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment", "login_cancel_" + fragment.driveType.getValue());
         }

         // An OK result without data intent is ignored.
         if (loginResult.getResultCode() == -1 && loginResult.getData() != null) {
            Task accountTask = GoogleSignIn.getSignedInAccountFromIntent(loginResult.getData());
            SignInHandler signInHandler = new SignInHandler(fragment);
            // Success goes to SignInHandler, while failure and cancel each go back to the fragment
            // through dispatchers of kind 16.
            accountTask.addOnSuccessListener(new CallbackSuccessListener(0, signInHandler)).addOnFailureListener(new FailureListenerDispatcher(fragment, 16)).addOnCanceledListener(new CallbackDispatcher(fragment, 16));
         }
      }

   }

   @Override
   public final void invoke(Object listener) {
      // Kinds 1, 9, 10 and 11 use the target. Every other kind ignores it and treats the listener
      // as a PlayerEventListener.
      switch(this.kind) {
      case 1:
         com.applovin.exoplayer2.a.a.h((com.applovin.exoplayer2.a.b.a)this.target, (com.applovin.exoplayer2.a.b)listener);
         break;
      case 9:
         com.google.android.exoplayer2.MediaMetadata playerData = (com.google.android.exoplayer2.MediaMetadata)this.target;
         com.google.android.exoplayer2.Player.Listener playerListener = (com.google.android.exoplayer2.Player.Listener)listener;
         playerListener.onMediaMetadataChanged(playerData);
         break;
      // Unlike kind 9, which sends a fixed MediaMetadata, kind 10 reads the player's metadata at
      // the moment each listener is called.
      case 10:
         com.google.android.exoplayer2.Player innerPlayer = (com.google.android.exoplayer2.Player)this.target;
         com.google.android.exoplayer2.Player.Listener outerListener = (com.google.android.exoplayer2.Player.Listener)listener;
         outerListener.onMediaMetadataChanged(innerPlayer.getMediaMetadata());
         break;
      case 11:
         com.google.android.exoplayer2.PlaybackParameters update = (com.google.android.exoplayer2.PlaybackParameters)this.target;
         com.google.android.exoplayer2.Player.Listener updateListener = (com.google.android.exoplayer2.Player.Listener)listener;
         updateListener.onPlaybackParametersChanged(update);
         break;
      default:
         ((PlayerEventListener)listener).onDrmKeysLoaded();
      }

   }

   /**
    * The controller is destroyed before its a_12 field is finished.
    */
   @Override
   public final void onClose() {
      FullscreenAdController controller = (FullscreenAdController)this.target;
      EnumSet<UrlAction> supportedActions = FullscreenAdController.a;
      controller.destroy();
      controller.a_12.finish();
   }

   /**
    * Kind 2 goes to NUIDocView and kind 3 to DefaultAttachmentSelector. Any other kind goes to
    * SelectImageDialog.
    */
   @Override
   public final void onContentSelected(Uri uri) {
      switch(this.kind) {
      case 2:
         NUIDocView.f((NUIDocView.SelectImageListener)this.target, uri);
         break;
      case 3:
         DefaultAttachmentSelector.onAttachmentSelected((DefaultAttachmentSelector)this.target, uri);
         break;
      default:
         SelectImageDialog.onImagePicked((SelectImageDialog)this.target, uri);
      }

   }

   /**
    * The search bar can take focus in touch mode only while touch exploration is on.
    */
   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      SearchBar searchBar = (SearchBar)this.target;
      searchBar.setFocusableInTouchMode(enabled);
   }

   @Override
   public final void onUserEarnedReward(RewardItem rewardItem) {
      AdsHolder holder = (AdsHolder)this.target;
      Intrinsics.checkNotNullParameter(holder, "this$0");
      Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
      CustomSDKRewardedAdsListener rewardedListener = holder.rewardedAdsListener;
      // With no rewarded listener registered, the reward is dropped without notice.
      if (rewardedListener != null) {
         rewardedListener.onAdsRewarded();
      }

   }

   /**
    * Enables the save button unless the drawing view exists and its a_11 flag is true. Once the
    * binding or the button is gone, nothing happens.
    */
   public final void b() {
      CreateSignatureFragment fragment = (CreateSignatureFragment)this.target;
      int position = CreateSignatureFragment.DEFAULT_POSITION;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FragmentSignatureCreateBinding signatureBinding = fragment.binding;
      if (signatureBinding != null) {
         TextView actionText = signatureBinding.saveButton;
         if (actionText != null) {
            DrawingView drawingView = signatureBinding.drawingView;
            ViewUtils.setEnabledWithAlpha(actionText, !(drawingView != null && drawingView.a_11));
         }
      }

   }

   /**
    * Converts microseconds to a sample index. Multiplying before dividing keeps sub-second
    * precision.
    */
   public final long timeUsToTargetTime(long timeUs) {
      com.google.android.exoplayer2.extractor.FlacStreamMetadata streamInfo = (com.google.android.exoplayer2.extractor.FlacStreamMetadata)this.target;
      // For example, at 44100 Hz, 2,000,000 µs gives 88200. Anything past the end is clamped to
      // totalSamples - 1, and a negative time is clamped to 0.
      return com.google.android.exoplayer2.util.Util.constrainValue(streamInfo.sampleRate * timeUs / 1000000L, 0L, streamInfo.totalSamples - 1L);
   }

   @Override
   public final void done(boolean success, Uri uri) {
      // The picked image goes into the document; a failed or cancelled pick falls back to the
      // system picker.
      DrawInsertRibbonFragment ribbon = (DrawInsertRibbonFragment)this.target;
      if (success) {
         ribbon.insertImageFromUri(uri);
      } else {
         ribbon.getMGetImage().launch("image/*");
      }
   }

   @Override
   public final void handle(Provider provider) {
      AnalyticsDeferredProxy.a((AnalyticsDeferredProxy)this.target, provider);
   }

   /**
    * Kinds 18 and 19 hand the target and the task to static helpers. Every other kind ignores the
    * target.
    */
   @Override
   public final Object then(Task task) {
      switch(this.kind) {
      case 18:
         return Utils.b((TaskCompletionSource)this.target, task);
      case 19:
         return FirebaseFunctions.c((FirebaseFunctions)this.target, task);
      // isSuccessful is tested before getResult, which throws on a failed task. So a failure or a
      // null result gives a completed Task holding false rather than an exception.
      default:
         // The activated config answers whether the fetched values were taken.
         return com.google.android.gms.tasks.Tasks.forResult(task.isSuccessful() && task.getResult() != null);
      }
   }
}
