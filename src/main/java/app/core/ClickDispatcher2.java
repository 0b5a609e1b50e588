/*
 * Routes one View click to a handler chosen by the integer kind fixed at construction, acting on
 * the target object stored beside it. The target is kept as Object and cast inside each case, so
 * pairing a kind with the wrong target type fails with ClassCastException on the first click, not
 * when the listener is built. Some kinds call one method of the target, others run several steps
 * against the target's view bindings, and kinds 0, 1, 2, 4, 7, 9, 10 and 12 throw
 * UnsupportedOperationException on every click. Any kind with no case of its own, including
 * negatives and values above 19, reaches the ad controller branch.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.artifex.sonui.editor.DocumentViewOffice;
import com.artifex.sonui.editor.Utilities;
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment;
import com.artifex.sonui.phoenix.ExcelDocumentFragment;
import com.artifex.sonui.phoenix.OtherDocumentFragment;
import com.artifex.sonui.phoenix.PDFDocumentFragment;
import com.artifex.sonui.phoenix.PowerPointDocumentFragment;
import com.artifex.sonui.phoenix.SearchFragment;
import com.artifex.sonui.phoenix.WordDocumentFragment;
import com.artifex.sonui.phoenix.pdf.EditRibbonFragment;
import com.artifex.sonui.phoenix.pdf.PlacementToolsFragment;
import com.artifex.sonui.phoenix.pdf.RedactionsRibbonFragment;
import com.artifex.sonui.phoenix.pdf.SignaturesRibbonFragment;
import com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment;
import com.fendatec.editor.activity.DocumentEditorActivity;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.mopub.mobileads.FullscreenAdController;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

/**
 * Click listener that forwards the click to the handler selected by {@code kind}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
  /**
   * Picks the case that onClick runs; being final, it stays the same for the listener's whole
   * life.
   */
  public final int kind;
  /**
   * The object each case casts and acts on; the type it must have depends on kind.
   */
  public final Object target;

  public ClickDispatcher2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object target = this.target;
    switch (this.kind) {
      // Kinds 0, 1, 2, 4, 7, 9 and 10 call R8 click lambdas by short name (CommonOfficeRibbonFragment.x0,
      // ExcelDocumentFragment.k1, OtherDocumentFragment.j1, PowerPointDocumentFragment.i1, pdf
      // EditRibbonFragment.u0, RedactionsRibbonFragment.v0, SignaturesRibbonFragment.s0) of targets that hold
      // several handlers of that shape with nothing that fixes which one the name is, so they are not mapped.
      case 0:
      case 1:
      case 2:
      case 4:
      case 7:
      case 9:
      case 10:
        // A listener built with one of these kinds fails on every click rather than doing nothing.
        throw new UnsupportedOperationException("click kind " + this.kind + ": its handler cannot be told");
      // Kinds 3, 6 and 14 hand both the target and the clicked view to a static handler.
      case 3:
        PDFDocumentFragment.Companion.onRedactionsRibbonToggleClick((PDFDocumentFragment) target, view);
        return;
      // Kinds 5, 8, 11 and 15 call one method of the target with no arguments and ignore the
      // clicked view.
      case 5:
        ((SearchFragment) target).closeSearch();
        return;
      case 6:
        WordDocumentFragment.onMoreButtonClick((WordDocumentFragment) target, view);
        return;
      case 8:
        ((PlacementToolsFragment) target).cancelClick();
        return;
      case 11:
        ((DrawInsertRibbonFragment) target).insertImageClick();
        return;
      case 12:
        // StyledPlayerControlView.a(target): an R8 accessor of the player view's own click handler; in the
        // served ExoPlayer 2.19.1 that handler is private (onFullScreenButtonClicked takes the view) and no
        // public method does the same.
        throw new UnsupportedOperationException("the player view's private click handler");
      case 13: {
        StyledPlayerControlView controlView = (StyledPlayerControlView) target;
        com.google.android.exoplayer2.Player player = controlView.getPlayer();
        // Without a player, no parameters are rebuilt.
        if (player != null) {
          com.google.android.exoplayer2.trackselection.TrackSelectionParameters settings = player.getTrackSelectionParameters();
          // Removes overrides of type 3 (text) only; all other settings carry over through buildUpon.
          player.setTrackSelectionParameters(settings.buildUpon().clearOverridesOfType(3).setTrackTypeDisabled(3, false).build());
        }
        return;
      }
      case 14:
        ActionPopup.handleClick((ActionPopup) target, view);
        return;
      case 15:
        ((FocusHandler) target).clearFocus();
        return;
      case 16: {
        FileChooserFragment fragment = (FileChooserFragment) target;
        // Fails at once, naming this$0, when the target is null, before the event is logged.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The event is logged before the binding checks, so it is recorded even when the binding
        // is gone and the toolbar stays as it was.
        AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_search");
        FragmentChooseFileBinding binding = fragment.binding;
        if (binding != null) {
          // Search mode shows the search row, hides the title and action icon and moves focus to
          // the search input.
          LayoutToolbarBinding toolbarBinding = binding.toolbar;
          if (toolbarBinding != null) {
            LinearLayout linearLayout = toolbarBinding.lnToolbarSearch;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lnToolbarSearch");
            ViewUtils.show(linearLayout);
            TextView textView = toolbarBinding.tvToolbarTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "tvToolbarTitle");
            ViewUtils.hide(textView);
            toolbarBinding.searchInput.requestFocus();
            ImageView imageView = toolbarBinding.ivToolbarAction;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarAction");
            ViewUtils.hide(imageView);
            // getActivity is null for a fragment not attached to an activity, and then the
            // keyboard is not shown.
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
              Utilities.showKeyboard(activity);
            }
          }
        }
        return;
      }
      case 17: {
        BaseFragment<?> host = (BaseFragment<?>) target;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ForwardingClickBinding binding = (ForwardingClickBinding) host.binding;
        if (binding != null) {
          View clickTarget = binding.clickTarget;
          if (clickTarget != null) {
            // callOnClick runs the listener set on clickTarget, so this click is handed on to that
            // view; a null binding or view makes the click a no-op.
            clickTarget.callOnClick();
          }
        }
        return;
      }
      case 18: {
        BaseFragment<?> screen = (ReaderFragment) target;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        FragmentMainBindingBase binding = (FragmentMainBindingBase) screen.binding;
        if (binding != null) {
          View contentView = binding.contentView;
          if (contentView != null) {
            // Flips the content: a VISIBLE view gets false, while INVISIBLE or GONE gets true.
            ViewUtils.setVisibleIf(contentView, !(contentView.getVisibility() == View.VISIBLE));
          }
        }
        // The binding is read again after the toggle and the indicator gets the content's new
        // state, e.g. content going from VISIBLE to hidden sets the indicator with false; with no
        // content view it receives null.
        FragmentMainBindingBase currentBinding = (FragmentMainBindingBase) screen.binding;
        if (currentBinding != null) {
          ImageView indicatorView = currentBinding.indicatorView;
          if (indicatorView != null) {
            View contentView = currentBinding.contentView;
            ViewUtils.setVisibleIf(indicatorView,
                contentView != null ? Boolean.valueOf(contentView.getVisibility() == View.VISIBLE) : null);
          }
        }
        return;
      }
      case 19: {
        Fragment fragment = (SharedFileInfo) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
          String path = arguments.getString("path");
          if (path != null) {
            File file = new File(path);
            // An existing file opens in the editor and the click ends; a path to a missing file
            // shows the error toast instead.
            if (file.exists()) {
              // Mask 12 takes both defaults: open type 4, from "in_app_list".
              DocumentEditorActivity.ActivityLauncher.openWithDefaults(fragment.getContext(), file, null, 12);
              return;
            }
            Context context = fragment.getContext();
            Context messageContext = fragment.getContext();
            Toast.makeText(context,
                messageContext != null ? messageContext.getString(R.string.error_sth_wrong) : null,
                Toast.LENGTH_SHORT).show();
            return;
          }
        }
        // With no arguments or no path the same error toast is shown, but any Throwable from
        // showing it is caught here, so this path never throws while the missing-file path above
        // can.
        try {
          Context context = fragment.getContext();
          Context messageContext = fragment.getContext();
          Toast.makeText(context,
              messageContext != null ? messageContext.getString(R.string.error_sth_wrong) : null,
              Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
          kotlin.ResultKt.createFailure(e);
        }
        return;
      }
      default: {
        // Reached by every kind above 19 and every negative kind; the controller's b is called
        // with its own fields a_12 and a_13.
        FullscreenAdController controller = (FullscreenAdController) target;
        controller.b(controller.a_12, controller.a_13);
        return;
      }
    }
  }
}
