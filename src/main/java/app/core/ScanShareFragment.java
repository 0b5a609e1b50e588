/*
 * Result screen shown after a scanned document is saved: it titles the toolbar, shows the saved
 * file's name and a preview bitmap decoded on a background dispatcher, and wires the toolbar and
 * action buttons to listeners. Going back first asks for a full-screen ad and pops the back stack
 * whether that ad is dismissed or fails to show. The binding may be null at any step, so every
 * view access is guarded and the method simply skips that view.
 */
package app.core;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

public final class ScanShareFragment extends BaseBindingFragment3<FragmentScannerShareBinding> {
   public static final int DEFAULT_TAG = 0;

   public ScanShareFragment() {
      super(R.layout.fragment_scanner_share);
   }

   @Override
   public final String getAdPlacement() {
      // Ad placement name handed to the base class.
      return "preview_scan_share";
   }

   @Override
   public final View getAdContainerView() {
      // Null while the binding is not set.
      FragmentScannerShareBinding binding = this.binding;
      View adContainer;
      if (binding != null) {
         adContainer = binding.adContainer;
      } else {
         adContainer = null;
      }

      return adContainer;
   }

   @Override
   public final void goBack() {
      // Both callbacks pop the back stack, so the user leaves this screen whether or not the ad is
      // shown.
      AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), this.getActivity(), "scan_share_back", "scan_share_back", new CommonAdsListenerAdapter() {
         @Override
         public final void onAdsDismiss() {
            ScanShareFragment.this.popBackStack();
         }

         @Override
         public final void onAdsShowFail() {
            ScanShareFragment.this.popBackStack();
         }
      });
   }

   @Override
   public final void initData() {
      FragmentScannerShareBinding binding = this.binding;
      LayoutToolbarBindingBase toolbar;
      TextView titleView;
      if (binding != null && (toolbar = binding.toolbar) != null) {
         titleView = toolbar.titleView;
      } else {
         titleView = null;
      }

      // The title is set only when binding, toolbar and title view all exist; without a context
      // the text is set to null.
      if (titleView != null) {
         Context context = this.getContext();
         String title;
         if (context != null) {
            title = context.getString(R.string.saved_document);
         } else {
            title = null;
         }

         titleView.setText(title);
      }

      binding = this.binding;
      if (binding != null) {
         toolbar = binding.toolbar;
         if (toolbar != null) {
            ImageView iconView = toolbar.iconView;
            if (iconView != null) {
               ViewUtils.hide(iconView);
            }
         }
      }

      binding = this.binding;
      if (binding != null) {
         toolbar = binding.toolbar;
         if (toolbar != null) {
            View backView = toolbar.backView;
            if (backView != null) {
               // The back view and the done view share ScanShareClickListener and are told apart
               // by its second argument, 0 here and 1 for done.
               backView.setOnClickListener(new ScanShareClickListener(this, 0));
            }
         }
      }

      // The file name, the preview and the preview click all depend on the "path" argument;
      // without it none of them is set.
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         String path = arguments.getString("path");
         if (path != null) {
            File file = new File(path);
            // The name and the preview bitmap are loaded only for an existing file, while the
            // preview click below is wired for any non-null path, even one whose file is missing.
            if (file.exists()) {
               binding = this.binding;
               TextView fileNameView;
               if (binding != null) {
                  fileNameView = binding.fileNameView;
               } else {
                  fileNameView = null;
               }

               if (fileNameView != null) {
                  fileNameView.setText(file.getName());
               }

               // The background task posts the decoded bitmap into data, and BitmapCallback,
               // wrapped as an Observer with this fragment as lifecycle owner, puts it into the
               // preview image.
               LiveData2 data = new LiveData2<>();
               // Decodes the preview bitmap in the background and posts it to data
               CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, Defaults.DEFAULT_DISPATCHER, new LoadBitmapTask(path, data, null), 2);
               BitmapCallback callback = new BitmapCallback(this);
               data.observe(this, new CallbackWrapper(callback));
            }

            binding = this.binding;
            if (binding != null) {
               View previewImage = binding.previewImage;
               if (previewImage != null) {
                  // The preview click receives the File built from the path, so it refers to the
                  // same file as the name and bitmap above.
                  previewImage.setOnClickListener(new ClickDispatcher3(2, this, file));
               }
            }
         }
      }

      // The close, edit, share and done buttons are wired whether or not a path was given.
      binding = this.binding;
      if (binding != null) {
         View closeView = binding.closeView;
         if (closeView != null) {
            closeView.setOnClickListener(new IndexedClickListener(this, 18));
         }
      }

      binding = this.binding;
      if (binding != null) {
         View editView = binding.editView;
         if (editView != null) {
            editView.setOnClickListener(new IndexedActionListener(this, 22));
         }
      }

      binding = this.binding;
      if (binding != null) {
         View shareView = binding.shareView;
         if (shareView != null) {
            shareView.setOnClickListener(new IndexedViewListener(this, 19));
         }
      }

      binding = this.binding;
      if (binding != null) {
         View doneView = binding.doneView;
         if (doneView != null) {
            doneView.setOnClickListener(new ScanShareClickListener(this, 1));
         }
      }
   }

   @Override
   public final void initViews() {
      // initViews only loads the banner; the view contents are filled in by initData.
      this.loadBanner();
   }
}
