/*
 * Suspend lambda that preloads the in-app open ad through the controller's OpenAdManager. It takes
 * the in-app item from the given OpenAdsDetails. If the details or their in-app item are missing,
 * it builds a default item from the AdMob name, the controller's other open-ads id and the START
 * screen. It logs the item id, then calls preloadAd with the item, false and the stored tag.
 * create builds a fresh copy bound to a new continuation, and invoke runs that copy at once.
 */
package com.meltato.sdk.common.sdk_ads;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.core.LogUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.core.OpenAdManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds;

@DebugMetadata(c = "com.meltato.sdk.common.sdk_ads.BaseSdkController$loadInAppOpenAds$1$1$1", f = "BaseSdkController.kt", l = {}, m = "invokeSuspend")
public final class InAppOpenAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OpenAdsDetails details;
   public final BaseSdkController controller;
   public final String tag;

   public InAppOpenAdsCoroutine(OpenAdsDetails details, BaseSdkController controller, String tag, Continuation<? super InAppOpenAdsCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.details = details;
      this.controller = controller;
      this.tag = tag;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      BaseSdkController currentController = controller;
      String currentTag = tag;
      return (Continuation<Unit>) (Continuation) (new InAppOpenAdsCoroutine(details, currentController, currentTag, (Continuation) continuation));
   }

   @Override
   @Nullable
   public final Object invoke(Object scope, Object continuation) {
      return ((InAppOpenAdsCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NonNull Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any work is done.
      kotlin.ResultKt.throwOnFailure(result);
      OpenAdsDetails currentDetails = details;
      OpenAdsItemDetails itemDetails;
      if (currentDetails != null) {
         itemDetails = currentDetails.getAdsInApp();
      } else {
         itemDetails = null;
      }

      OpenAdsItemDetails adsInApp = itemDetails;
      if (itemDetails == null) {
         // Fallback item values in order: true, the AdMob name, the other open-ads id, the START
         // screen value, 0 and false.
         adsInApp = new OpenAdsItemDetails(true, AdsName.AD_MOB.getValue(), controller.getOtherOpenAds().getIdAds(), ScreenAds.START.getValue(), 0, false);
      }

      StringBuilder builder = new StringBuilder();
      builder.append("ConfigAds_ loadInAppOpenAds, id=");
      builder.append(adsInApp.getIdAds());
      String message = builder.toString();
      LogUtils.log(message);
      OpenAdManager openAdsController = controller.getOpenAdsController();
      // Without an OpenAdManager nothing is preloaded, though the id has already been logged.
      if (openAdsController != null) {
         openAdsController.preloadAd(adsInApp, false, tag);
      }

      return Unit.INSTANCE;
   }
}
