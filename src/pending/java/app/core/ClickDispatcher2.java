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
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.mopub.mobileads.FullscreenAdController;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

/**
 * Click listener that forwards the click to the handler selected by {@code kind}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
  /**
   * Picks the branch in onClick: 0 to 18 are fixed handlers, and any other value goes to the
   * fullscreen ad controller.
   */
  public final int kind;
  /**
   * Must be of the type that the chosen kind's branch casts to, or onClick throws
   * ClassCastException.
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
      case 0:
        CommonOfficeRibbonFragment.x0((DocumentViewOffice) target, view);
        return;
      case 1:
        ExcelDocumentFragment.k1((ExcelDocumentFragment) target, view);
        return;
      case 2:
        OtherDocumentFragment.j1((OtherDocumentFragment) target, view);
        return;
      case 3:
        PDFDocumentFragment.q1((PDFDocumentFragment) target, view);
        return;
      case 4:
        PowerPointDocumentFragment.i1((PowerPointDocumentFragment) target, view);
        return;
      case 5:
        SearchFragment.r0((SearchFragment) target, view);
        return;
      case 6:
        WordDocumentFragment.onMoreButtonClick((WordDocumentFragment) target, view);
        return;
      case 7:
        EditRibbonFragment.u0((EditRibbonFragment) target, view);
        return;
      case 8:
        PlacementToolsFragment.s0((PlacementToolsFragment) target, view);
        return;
      case 9:
        RedactionsRibbonFragment.v0((RedactionsRibbonFragment) target, view);
        return;
      case 10:
        SignaturesRibbonFragment.s0((SignaturesRibbonFragment) target, view);
        return;
      case 11:
        DrawInsertRibbonFragment.A0((DrawInsertRibbonFragment) target, view);
        return;
      case 12:
        StyledPlayerControlView.a((StyledPlayerControlView) target);
        return;
      case 13: {
        StyledPlayerControlView controlView = ((StyledPlayerControlView.i) target).this$0$;
        com.google.android.exoplayer2.x player = controlView.a_7;
        // Without a player, no parameters are rebuilt and a_28 is not dismissed.
        if (player != null) {
          TrackSelectionSettings settings = player.z();
          // Removes overrides of type 3 only; all other settings carry over through buildUpon.
          controlView.a_7.w(settings.buildUpon().clearOverridesOfType(3).applyDefaults().build());
          controlView.a_28.dismiss();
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
        // Throws NullPointerException when the target is null, before any analytics event is
        // logged.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_search");
        PdfPasswordBinding binding = fragment.binding;
        // With no binding or toolbar, the analytics event is the only effect.
        if (binding != null) {
          ToolbarBinding toolbarBinding = binding.toolbar;
          if (toolbarBinding != null) {
            LinearLayout linearLayout = toolbarBinding.lnToolbarSearch;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lnToolbarSearch");
            ViewUtils.show(linearLayout);
            TextView textView = toolbarBinding.tvToolbarTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "tvToolbarTitle");
            ViewUtils.hide(textView);
            // Focus moves to the search field before the keyboard is shown.
            toolbarBinding.searchInput.requestFocus();
            ImageView imageView = toolbarBinding.ivToolbarAction;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivToolbarAction");
            ViewUtils.hide(imageView);
            FragmentActivity activity = fragment.getActivity();
            // getActivity is null while detached; in that case the keyboard is skipped.
            if (activity != null) {
              Utilities.showKeyboard(activity);
            }
          }
        }
        return;
      }
      case 17: {
        BindingHost host = (ForwardingClickScreen) target;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ForwardingClickBinding binding = (ForwardingClickBinding) host.binding;
        if (binding != null) {
          View clickTarget = binding.clickTarget;
          if (clickTarget != null) {
            // Runs the other view's own click listener, as if that view had been clicked.
            clickTarget.callOnClick();
          }
        }
        return;
      }
      case 18: {
        BindingScreen screen = (ExpandableScreen) target;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        ExpandableBinding binding = (ExpandableBinding) screen.binding;
        if (binding != null) {
          View contentView = binding.contentView;
          if (contentView != null) {
            // Passes true unless the content is currently VISIBLE, so invisible and gone both
            // count as hidden.
            ViewUtils.setVisible(contentView, !(contentView.getVisibility() == View.VISIBLE));
          }
        }
        // Re-reads the binding so the indicator follows the state that was just set.
        ExpandableBinding currentBinding = (ExpandableBinding) screen.binding;
        if (currentBinding != null) {
          ImageView indicatorView = currentBinding.indicatorView;
          if (indicatorView != null) {
            View contentView = currentBinding.contentView;
            ViewUtils.setVisible(indicatorView,
                contentView != null ? Boolean.valueOf(contentView.getVisibility() == View.VISIBLE) : null);
          }
        }
        return;
      }
      case 19: {
        Fragment fragment = (FilePathFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
          // A missing arguments bundle or "path" entry falls through to the guarded error toast
          // below.
          String path = arguments.getString("path");
          if (path != null) {
            File file = new File(path);
            // Only an existing file is opened; a path that does not exist shows the error toast.
            if (file.exists()) {
              FileActions.openFile(fragment.getContext(), file);
              return;
            }
            Context context = fragment.getContext();
            // getContext is null while detached, and the message text is then null.
            Context messageContext = fragment.getContext();
            Toast.makeText(context,
                messageContext != null ? messageContext.getString(R.string.error_sth_wrong) : null,
                Toast.LENGTH_SHORT).show();
            return;
          }
        }
        // Throwables from showing this toast are caught and passed to a.e, so the click does not
        // propagate them.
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
        // Every kind outside 0 to 18 lands here, so the target must be a FullscreenAdController.
        FullscreenAdController controller = (FullscreenAdController) target;
        controller.b(controller.a_12, controller.a_13);
        return;
      }
    }
  }
}
