/*
 * Runs one small deferred action on a stored target, chosen by an integer kind, so one Runnable
 * class can be posted for many unrelated callers. The constructor pairs the target with its kind.
 * run() casts the target to the type that kind expects before acting, so a mismatched pair fails
 * with ClassCastException only when the runnable executes. Actions range from toggling views and
 * dismissing dialogs to stopping a worker under its lock, attaching click listeners to an
 * activity's views and releasing a surface texture. Kinds with no case of their own, including 1,
 * fall to the default branch.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.exoplayer2.ui.R;
import com.artifex.sonui.editor.NUIPopupWindow;
import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;
import com.artifex.sonui.phoenix.DefaultUIActivity;
import com.artifex.sonui.phoenix.pdf.EditRibbonFragment;
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.firebase.perf.transport.TransportManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.ref.Reference;
import java.util.Collections;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction, so each instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Cast in run() to the type the kind expects; the default branch expects an ImageOwner.
     */
    public final Object target;

    public DispatchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((View) target).setEnabled(false);
                return;
            case 2:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 3:
                WorkerState workerState = (WorkerState) target;
                // Holding the worker state's monitor makes clearing the flag and stopping the
                // worker one step for any other code that synchronizes on the same object.
                synchronized (workerState) {
                    workerState.active = false;
                    workerState.worker.stop();
                }
                return;
            case 4:
                Object listProvider = target;
                listProvider.getClass();
                Collections.emptyList();
                throw null;
            case 5:
                com.applovin.exoplayer2.a.a.b0((com.applovin.exoplayer2.a.a) target);
                return;
            case 6:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) target);
                return;
            case 7:
                com.applovin.exoplayer2.ui.f.u((com.applovin.exoplayer2.ui.f) target);
                return;
            case 8:
                DefaultLinkSelector.dismissPopup((NUIPopupWindow) target);
                return;
            case 9:
                ((AlertDialog) target).dismiss();
                return;
            case 10:
                DefaultUIActivity.k((DefaultUIActivity) target);
                return;
            case 11:
                ((EditRibbonFragment) target).hideToolPopups();
                return;
            case 12:
                BaseAdsManager baseAdsManager = (BaseAdsManager) target;
                // Fails at once if the target is null, before any state changes; the same check
                // guards cases 26 to 28 and the default branch.
                Intrinsics.checkNotNullParameter(baseAdsManager, "this$0");
                baseAdsManager.setLoading(false);
                // Once loading is cleared, the manager's pending runnable is removed from its
                // handler so it cannot fire later; with no handler there is nothing to remove.
                DispatchRunnable2 runnable = baseAdsManager.pendingRunnable;
                Handler handler = (Handler) baseAdsManager.handlerRef.getValue();
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    return;
                }
                return;
            case 13:
                // The target is the observer's weak reference to its activity.
                Reference activityRef = (Reference) target;
                // Skips the whole scan while the guard has flagged ViewObserver; any throwable
                // that escapes the inner catch goes to the same guard instead of propagating to
                // the caller.
                if (ExceptionGuard.isObjectCrashing(ViewObserver.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(activityRef, "this$0");
                    try {
                        // The referent is read twice; if the activity is gone or has no root view,
                        // nothing is attached.
                        View rootView = AppEventUtility.getRootView((Activity) activityRef.get());
                        Activity activity = (Activity) activityRef.get();
                        if (rootView == null || activity == null) {
                            return;
                        }
                        // Views that the sensitive-data check flags are skipped, so no listener is
                        // attached to them.
                        for (View clickable : SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                            if (SensitiveUserDataUtils.isSensitiveUserData(clickable)) {
                                continue;
                            }
                            String text = ViewHierarchy.getTextOfView(clickable);
                            // Only labels of 1 to 300 characters qualify: an empty label or one of
                            // 301 characters is passed over.
                            if (text.length() > 0 && text.length() <= 300) {
                                String localClassName = activity.getLocalClassName();
                                Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                ViewOnClickListener.Companion.attachListener$facebook_core_release(clickable, rootView, localClassName);
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Throwable th) {
                    ExceptionGuard.handleThrowable(ViewObserver.class, th);
                    return;
                }
            case 14:
                // The session manager's delayed release of a session it no longer needs (the session
                // class is package-private; its public interface releases it).
                ((DrmSession) target).release(null);
                return;
            case 15:
                Refreshable refreshController = (Refreshable) target;
                refreshController.refresh();
                return;
            case 16:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                defaultTimeBar.hideScrubber(false);
                return;
            case 17:
            case 20:
            case 24:
                // ExoPlayer's control view (its private progress update), material's side sheet
                // (its settling tracker) and Firebase installations (its private registration
                // step) run these steps on members they keep private; these kinds are never built.
                throw new UnsupportedOperationException("the library does this step itself");
            case 18:
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) target;
                View topView = layoutManager.topView;
                if (topView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE: the top view shows only while the
                    // manager's visible flag is set, and keeps its layout space when hidden.
                    topView.setVisibility(layoutManager.visible ? 0 : 4);
                }
                View bottomView = layoutManager.bottomView;
                if (bottomView != null) {
                    // The bottom margin becomes 0 while visible, otherwise this dimension in
                    // pixels.
                    int dimensionPixelSize = layoutManager.context.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
                    // Null layout params skip the margin step; params that are not margin params
                    // make the cast above throw.
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = layoutManager.visible ? 0 : dimensionPixelSize;
                        bottomView.setLayoutParams(marginLayoutParams);
                    }
                    if (bottomView instanceof DefaultTimeBar) {
                        DefaultTimeBar progressBar = (DefaultTimeBar) bottomView;
                        // Each call cancels a running scrubber animation first, so the scale set
                        // next is not overwritten by an animation still in flight.
                        if (layoutManager.visible) {
                            progressBar.hideScrubber(true);
                        } else {
                            // When not visible, state 1 hides the scrubber, state 3 leaves it as
                            // it is, and any other state shows it.
                            int state = layoutManager.state;
                            if (state == 1) {
                                progressBar.hideScrubber(false);
                            } else if (state != 3) {
                                progressBar.showScrubber();
                            }
                        }
                    }
                }
                Iterator childIterator = layoutManager.children.iterator();
                while (childIterator.hasNext()) {
                    View child = (View) childIterator.next();
                    // minimal is the visible flag: a child becomes INVISIBLE only when that flag
                    // is set and shouldHide approves it, and every child is made VISIBLE when the
                    // flag is false; for example visible true with shouldHide false gives 0.
                    boolean minimal = layoutManager.visible;
                    boolean hide = minimal && ControlsLayoutManager.shouldHide(child);
                    int visibility = 4;
                    if (!minimal || !hide) {
                        visibility = 0;
                    }
                    child.setVisibility(visibility);
                }
                return;
            case 19:
                SurfaceTextureHolder surfaceHolder = (SurfaceTextureHolder) target;
                // Listeners hear onSurfaceDestroyed before the texture and surface are released,
                // and only if a surface existed.
                Surface surface = surfaceHolder.surface;
                if (surface != null) {
                    Iterator<SurfaceTextureHolder.SurfaceListener> listenerIterator = surfaceHolder.listeners.iterator();
                    while (listenerIterator.hasNext()) {
                        listenerIterator.next().onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run release nothing and notify no one.
                surfaceHolder.surfaceTexture = null;
                surfaceHolder.surface = null;
                return;
            case 21:
                ((SearchBarController) target).animateIcon(true);
                return;
            case 22:
                FocusHandler focusHandler = (FocusHandler) target;
                // The popup's current state is mirrored in the icon and kept in lastPopupShowing
                // as the value last applied.
                boolean isPopupShowing = focusHandler.anchorView.isPopupShowing();
                focusHandler.setIconChecked(isPopupShowing);
                focusHandler.lastPopupShowing = isPopupShowing;
                return;
            // Closes the reader behind a stream of lines; a failed close is rethrown unchecked.
            case 23:
                try {
                    ((BufferedReader) target).close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return;
            case 25:
                TransportManager.b((TransportManager) target);
                return;
            case 26:
                BaseEditorFragment baseEditorFragment = (BaseEditorFragment) target;
                int initialValue = BaseEditorFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(baseEditorFragment, "this$0");
                baseEditorFragment.showEditToolbar();
                return;
            case 27:
                CameraFragment cameraFragment = (CameraFragment) target;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                AnalyticsLogger.logEvent(cameraFragment.getContext(), "CameraFragment", "auto_to_edit_picture");
                CameraFragment.openEditor(cameraFragment);
                return;
            case 28:
                FileChooserFragment fileChooserFragment = (FileChooserFragment) target;
                Intrinsics.checkNotNullParameter(fileChooserFragment, "this$0");
                try {
                    fileChooserFragment.hideLoading();
                    return;
                } catch (Exception e) {
                    // A failure to hide the loading view is printed and swallowed, so this branch
                    // does not throw from run().
                    e.printStackTrace();
                    return;
                }
            // Reached by kind 1, by any kind above 28 and by negative kinds.
            default:
                ImageOwner imageOwner = (ImageOwner) target;
                Intrinsics.checkNotNullParameter(imageOwner, "this$0");
                imageOwner.hideLoading();
                return;
        }
    }
}
