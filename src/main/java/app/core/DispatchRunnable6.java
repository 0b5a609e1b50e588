/*
 * Runnable that carries out one of several deferred actions, chosen by kind when it runs. It
 * forwards stored arguments to a document-editor helper, a link placement tool or a performance
 * session manager, or delivers a rewarded ad completion to a listener. The fields target, extra
 * and payload are untyped and are cast per kind, so a kind paired with the wrong argument set
 * fails with ClassCastException only when run.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;

import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.editor.Utilities;
import com.artifex.sonui.editor.placementtool.LinkPlacementTool;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

import java.util.HashSet;
import java.util.Set;

public final class DispatchRunnable6 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object extra;
  public final Object payload;

  /**
   * General constructor; the kind-specific constructors below set the same fields in the layout
   * that run casts them back from.
   */
  public DispatchRunnable6(Object target, int kind, Object extra, Object payload) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
    this.payload = payload;
  }

  @Override
  public void run() {
    int currentKind = this.kind;
    String adUnit;
    Object payload;
    Object localTarget;
    Object extra;
    switch (currentKind) {
      case 0:
        localTarget = this.target;
        localTarget.getClass();
        throw null;
      case 1:
        Activity activity = (Activity) this.payload;
        String extraText = (String) this.extra;
        String targetText = (String) this.target;
        Utilities.l(activity, extraText, targetText);
        break;
      case 2:
        localTarget = this.target;
        extra = this.extra;
        payload = this.payload;
        LinkPlacementTool.a(
            (LinkPlacementTool) localTarget, (DocPdfPageView) extra, (RectF) payload);
        break;
      case 3:
        // ExoPlayer hands the media period queue's new list to its analytics collector inside
        // itself, on state it keeps private; this kind is never built.
        throw new UnsupportedOperationException("the player library does this step itself");
      case 4:
        SessionManager.c(
            (SessionManager) this.target,
            (Context) this.extra,
            (PerfSession) this.payload);
        break;
      // Any kind outside 0 to 4 takes the reward path, including kind 5, which the ad constructor
      // sets.
      default:
        AdAdapter adAdapter = (AdAdapter) this.target;
        MoPubReward moPubReward = (MoPubReward) this.payload;
        adUnit = (String) this.extra;
        MoPubReward storedReward =
            (MoPubReward) MoPubRewardedAdManager.a_5
                .a_10
                .a_6
                .get(adAdapter);
        // A successful incoming reward is replaced by the one found for this adapter, if there is
        // one; an unsuccessful reward is passed on unchanged.
        if (moPubReward.isSuccessful() && storedReward != null) {
          moPubReward = storedReward;
        }

        Set<String> adUnitIdsToReward = new HashSet<>();
        // With no ad unit given, every id from a_10.a(adAdapter) is rewarded; otherwise only the
        // named unit is.
        if (TextUtils.isEmpty(adUnit)) {
          adUnitIdsToReward.addAll(
              MoPubRewardedAdManager.a_5
                  .a_10
                  .a(adAdapter));
        } else {
          adUnitIdsToReward.add(adUnit);
        }

        MoPubLog.log(
            MoPubLog.AdLogEvent.SHOULD_REWARD,
            moPubReward.getAmount(),
            moPubReward.getLabel());
        MoPubRewardedAdListener innerListener =
            MoPubRewardedAdManager.a_5
                .a_7;
        // The reward is logged even when no listener is set; only the callback is skipped.
        if (innerListener != null) {
          innerListener.onRewardedAdCompleted(adUnitIdsToReward, moPubReward);
        }
    }
  }

  /**
   * Builds kind 1; the activity goes to payload and the two strings go to extra and target,
   * matching the casts in run.
   */
  public DispatchRunnable6(Activity activity, String extraText, String targetText) {
    this.kind = 1;
    this.extra = extraText;
    this.target = targetText;
    this.payload = activity;
  }

  /**
   * Builds reward kind 5, with the adapter as target, the unit id as extra and the reward as
   * payload.
   */
  public DispatchRunnable6(AdAdapter adAdapter, String adUnit, MoPubReward reward) {
    this.kind = 5;
    this.target = adAdapter;
    this.payload = reward;
    this.extra = adUnit;
  }
}
