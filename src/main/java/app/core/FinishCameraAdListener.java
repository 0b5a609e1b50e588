/*
 * Ad listener that, once a full-screen ad is dismissed or fails to show, passes the file named by
 * the fragment's "path" argument to MediaUtilsKt.scanMediaFile together with a
 * FinishCameraCallback for the same fragment.
 */
package app.core;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

public final class FinishCameraAdListener extends CommonAdsListenerAdapter {
         public final ScanShareFragment fragment;

         public FinishCameraAdListener(ScanShareFragment fragment) {
            super();
            this.fragment = fragment;
         }

         @Override
         public final void onAdsDismiss() {
            FragmentActivity activity = fragment.getActivity();
            // Nothing happens when the fragment is no longer attached to an activity.
            if (activity != null) {
               BaseBundle arguments = fragment.getArguments();
               String path;
               // A missing bundle or a missing "path" falls back to an empty string instead of
               // skipping the call.
               if (arguments == null || (path = arguments.getString("path")) == null) {
                  path = "";
               }

               MediaUtilsKt.scanMediaFile(activity, path, true, new FinishCameraCallback(fragment));
            }

         }

         @Override
         public final void onAdsShowFail() {
            // A failed show takes the same route as a dismissal, so the flow goes on without the
            // ad.
            this.onAdsDismiss();
         }
      }
