/*
 * Ad listener that, once a full-screen ad is dismissed or fails to show, passes the given file,
 * the value 5 and the source tag "in_app_scanner_result" to DocumentEditorActivity's launcher.
 */
package app.core;

import android.content.Context;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.fendatec.editor.activity.DocumentEditorActivity;

import java.io.File;

public final class OpenEditorAdListener extends CommonAdsListenerAdapter {
         public final ScanShareFragment fragment;
         public final File file;

         public OpenEditorAdListener(ScanShareFragment fragment, File file) {
            super();
            this.fragment = fragment;
            this.file = file;
         }

         @Override
         public final void onAdsDismiss() {
            Context context = fragment.getContext();
            // The launch is skipped when the fragment has no context, for example after it has
            // been detached.
            if (context != null) {
               DocumentEditorActivity.ActivityLauncher.openDocument(context, file, 5, "in_app_scanner_result");
            }

         }

         @Override
         public final void onAdsShowFail() {
            // A failed show opens the document just as a dismissal does.
            this.onAdsDismiss();
         }
      }
