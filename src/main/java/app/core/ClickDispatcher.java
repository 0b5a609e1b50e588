/*
 * One click listener class serves many views, with the constructor's type number picking which
 * target object and action a click goes to. onClick casts target to the class that kind expects
 * and calls into it. A mismatched pair therefore fails with a ClassCastException on click, not at
 * construction. Several kinds throw UnsupportedOperationException whenever clicked, and any number
 * outside 0 to 17 falls to the default close action.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.R;
import com.artifex.sonui.editor.DocumentViewOffice;
import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment;
import com.artifex.sonui.phoenix.ExcelDocumentFragment;
import com.artifex.sonui.phoenix.FontChooserFragment;
import com.artifex.sonui.phoenix.InkColorFragment;
import com.artifex.sonui.phoenix.PDFOtherDocumentFragment;
import com.artifex.sonui.phoenix.PowerPointDocumentFragment;
import com.artifex.sonui.phoenix.SearchFragment;
import com.artifex.sonui.phoenix.pdf.PdfLinkSelector;
import com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment;
import com.artifex.sonui.phoenix.word.EditRibbonFragment;
import com.artifex.sonui.phoenix.word.ReviewRibbonFragment;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.search.SearchView;
import com.mopub.common.CloseableLayout;

public final class ClickDispatcher implements View.OnClickListener {
	
	/**
	 * Selects the branch in onClick: 0 to 17 have named cases, and every other value, negatives
	 * included, takes the default.
	 */
	public final int type;

	/**
	 * Cast to a different class per kind and must match type, or the click throws.
	 */
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (type) {
			// Kind 0 passes the clicked view on to the selector's static cancelPageLink.
			case 0 -> DefaultLinkSelector.cancelPageLink((DefaultLinkSelector) target, view);
			// Kinds 1, 2, 4, 5, 6, 8, 10 and 11 call R8 click lambdas by short name (CommonOfficeRibbonFragment.s0,
			// ExcelDocumentFragment.i1, InkColorFragment.r0, PDFOtherDocumentFragment.j1, PowerPointDocumentFragment.j1,
			// PdfLinkSelector.l, word EditRibbonFragment.N0, ReviewRibbonFragment.E0) of targets that hold several
			// handlers of that shape with nothing that fixes which one the name is, so they are not mapped.
			case 1, 2, 4, 5, 6, 8, 10, 11 -> throw new UnsupportedOperationException("click kind " + type + ": its handler cannot be told");
			case 3 -> FontChooserFragment.onBackgroundBlockerClick((FontChooserFragment) target, view);
			case 7 -> ((SearchFragment) target).searchNextClick();
			case 9 -> ((DrawInsertRibbonFragment) target).insertPhotoClick();
			case 12 -> {
				// dismissAllowingStateLoss does not throw if the fragment's state is already
				// saved, unlike dismiss.
				DialogFragment dialog = (ShareDialogFragment) target;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				dialog.dismissAllowingStateLoss();
			}
			case 13 -> {
				Fragment fragment = (SettingFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// Opens the system settings page of this app.
				Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
						Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
				// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen opens in its
				// own task.
				intent.addFlags(268435456);
				fragment.startActivity(intent);
			}
			case 14 -> {
				StyledPlayerControlView controlView = (StyledPlayerControlView) target;
				com.google.android.exoplayer2.Player player = controlView.getPlayer();
				// Without a player the click does nothing. Audio goes back to automatic selection.
				if (player != null) {
					com.google.android.exoplayer2.trackselection.TrackSelectionParameters params = player.getTrackSelectionParameters();
					// Track type 1 is audio. Clearing its overrides and re-enabling the type
					// undoes both a forced track and a disabled audio type in one parameter
					// update.
					player.setTrackSelectionParameters(params.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
				}
			}
			case 15 -> {
				SearchView searchView = (SearchView) target;
				// Clearing comes before focusing, so the keyboard opens on an empty field.
				searchView.clearText();
				searchView.requestFocusAndShowKeyboard();
			}
			case 16 -> {
				SearchBarController controller = (SearchBarController) target;
				EditText editText = controller.editText;
				// With no edit text the click does nothing; with one, onTextCleared runs even when
				// getText returned null.
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					controller.onTextCleared();
				}
			}
			case 17 -> {
				SharedFileInfo fragment = (SharedFileInfo) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The event is logged before the full-screen ad call, which gets the same
				// placement string as both its fourth and fifth argument.
				AnalyticsLogger.logEvent(fragment.getContext(), "ShareFileFragment", "click_home");
				AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), fragment.getActivity(), "share_to_home",
						"share_to_home", new SharedFileInfo.ExitAdsListener(fragment));
			}
			default -> {
				CloseableLayout layout = (CloseableLayout) target;
				// a_5 is disabled before the close listener runs, and playSoundEffect(0) is the
				// standard click sound.
				layout.a_5.setEnabled(false);
				layout.playSoundEffect(0);
				CloseableLayout.OnCloseListener closeListener = layout.a;
				if (closeListener != null) {
					closeListener.onClose();
				}
				// The inner a runnable is posted to run after the system pressed-state duration,
				// so it follows the close listener's notification.
				layout.postDelayed(layout.new a(), ViewConfiguration.getPressedStateDuration());
			}
		}
	}

	/**
	 * Arguments come target first, then type, the reverse of the field order.
	 */
	public ClickDispatcher(Object target, int type) {
		this.type = type;
		this.target = target;
	}
}
