/*
 * File-chooser screen for picking PDFs to merge. Clicking a folder opens it, while clicking a file
 * stores the handler's second argument as selectedCount and refreshes the confirm button.
 * Confirming copies the adapter's selectedPaths into a Bundle under "keyListFile" and adds a
 * MergePreviewFragment. The confirm button starts disabled and is enabled only while selectedCount
 * is positive.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public final class MergePdfPathFragment extends FileChooserFragment {
   /**
    * Written only by the click handler and read by onFileClicked, onConfirmSelection and
    * canNavigateUp. Any value above zero counts as a selection.
    */
   public int selectedCount;

   @Override
   public final void onFileClicked(DocumentInfo document) {
      Intrinsics.checkNotNullParameter(document, "myDocument");
      AnalyticsLogger.logEvent(this.getContext(), "MergePDFPathFm", "click_select_file");
      TextView confirmView = null;
      TextView button;
      // binding is null when the view is not present. Every step checks for this, so the method
      // then changes nothing.
      FragmentChooseFileBinding binding = this.binding;
      if (binding != null) {
         button = binding.confirmButton;
      } else {
         button = null;
      }

      if (button != null) {
         button.setEnabled(this.selectedCount > 0);
      }

      if (this.selectedCount > 0) {
         binding = this.binding;
         if (binding != null) {
            confirmView = binding.confirmButton;
         }

         if (confirmView != null) {
            confirmView.setText(this.getString(com.office.word.editer.document.pdf.reader.R.string.confirm_x, "(" + this.selectedCount + ')'));
         }
      } else {
         binding = this.binding;
         if (binding != null) {
            confirmView = binding.confirmButton;
         }

         if (confirmView != null) {
            confirmView.setText(this.getString(com.office.word.editer.document.pdf.reader.R.string.confirm));
         }
      }

   }

   @Override
   public final void initAdapter() {
      // Folders are opened on click; files become the selection
      final class ItemClickHandler extends Lambda implements Function2 {
         ItemClickHandler() {
            super(2);
         }

         /**
          * The item is treated as a folder only if its path exists as a directory, so a missing
          * path is handled as a file.
          */
         @Override
         public final Object invoke(Object item, Object position) {
            DocumentInfo document = (DocumentInfo) item;
            int index = ((Number) position).intValue();
            Intrinsics.checkNotNullParameter(document, "myDocument");
            boolean directory = new File(document.path).isDirectory();
            MergePdfPathFragment fragment = MergePdfPathFragment.this;
            if (directory) {
               AnalyticsLogger.logEvent(fragment.getContext(), "MergePDFPathFm", "click_open_folder");
               fragment.openFolder(document);
            } else {
               // Must be set before onFileClicked, because that method reads selectedCount to
               // update the button.
               fragment.selectedCount = index;
               fragment.onFileClicked(document);
            }
            // Returns Unit, as a Kotlin Function2 must return a value.
            return Unit.INSTANCE;
         }
      }
      this.adapter = new FolderStorageAdapter(new ItemClickHandler());
   }

   @Override
   public final void onConfirmSelection() {
      // With no selection, confirming does nothing.
      if (this.selectedCount > 0) {
         ArrayList paths = new ArrayList<>();
         // If the adapter is not a FolderStorageAdapter, the preview receives an empty list.
         FolderStorageAdapter folderAdapter = this.adapter instanceof FolderStorageAdapter ? (FolderStorageAdapter)this.adapter : null;
         if (folderAdapter != null) {
            ArrayList selectedPaths = folderAdapter.selectedPaths;
            if (selectedPaths != null) {
               // The paths are copied into a new list, so later changes to the adapter's list do
               // not reach the arguments.
               paths.addAll(selectedPaths);
            }
         }

         Bundle arguments = new Bundle();
         arguments.putStringArrayList("keyListFile", paths);
         MergePreviewFragment previewFragment = new MergePreviewFragment();
         previewFragment.setArguments(arguments);
         this.addFragment(previewFragment);
      }

   }

   @Override
   public final void initData() {
      FragmentChooseFileBinding binding = this.binding;
      TextView button;
      if (binding != null) {
         button = binding.confirmButton;
      } else {
         button = null;
      }

      if (button != null) {
         // Disabled before super.initData, so nothing can be confirmed until a file click runs.
         button.setEnabled(false);
      }

      super.initData();
   }

   @Override
   public final View getAdContainerView() {
      FragmentChooseFileBinding binding = this.binding;
      View container;
      if (binding != null) {
         container = binding.adContainer;
      } else {
         container = null;
      }

      // Null when the binding is absent.
      return container;
   }

   @Override
   public final String getScreenTitle() {
      // The same string is used as the analytics screen name in the click events.
      return "MergePDFPathFm";
   }

   @Override
   public final boolean canNavigateUp() {
      // Navigating up is allowed only while selectedCount is positive.
      return this.selectedCount > 0;
   }

   @Override
   public final void onCurrentPathChanged(String path) {
      // getContext is null when the fragment is detached, and then no load is started.
      Context context = this.getContext();
      if (context != null) {
         this.getViewModel().loadPdfInPath(context, path);
      }

   }

   @Override
   public final void hideKeyboard() {
      // Leaves the screen by popping the back stack instead of handling a keyboard.
      this.popBackStack();
   }

   @Override
   public final String getAdPlacement() {
      // Placement name for this screen's ad container.
      return "merge_pdf_path";
   }
}
