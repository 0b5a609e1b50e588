/*
 * Runs one deferred task chosen by an integer code fixed at construction, with two untyped fields
 * carrying that task's inputs. run() casts those fields to the types the selected case expects, so
 * a code paired with the wrong objects fails with ClassCastException only when the runnable
 * executes. Codes not matched by any case fall to the default branch, which delivers an ad reward.
 * Several cases route any Throwable to ExceptionGuard, while the others let exceptions escape
 * run().
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.artifex.sonui.editor.TwoBarProgressDialog;
import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor;
import com.facebook.GraphRequest;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runnable that performs one of several deferred tasks, selected by {@link #taskType}. */
public final class DispatchRunnable4 implements Runnable {

  /**
   * Selects the case in run(). Every value outside the listed cases, including negatives, reaches
   * the default branch.
   */
  public final int taskType;

  /**
   * First input of the chosen task, usually the object acted on; its real type depends on
   * taskType.
   */
  public final Object payload;

  /**
   * Second input of the chosen task, such as a callback, a value to deliver or a listener; it is
   * cast separately in each case.
   */
  public final Object argument;

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        {
          // The entry is completed in a finally block, so it completes even when the task throws;
          // that exception still propagates after complete().
          TaskQueue.Entry entry = (TaskQueue.Entry) this.payload;
          Runnable task = (Runnable) this.argument;
          try {
            task.run();
          } finally {
            entry.complete();
          }
          return;
        }
      case 1:
        {
          androidx.constraintlayout.motion.widget.c transition =
              (androidx.constraintlayout.motion.widget.c) this.payload;
          View[] views = (View[]) this.argument;
          // Each loop is skipped when its id is -1. Otherwise every view gets a fresh
          // System.nanoTime value under the first id and has its tag under the second id cleared.
          if (transition.j != -1) {
            for (View view : views) {
              view.setTag(transition.j, Long.valueOf(System.nanoTime()));
            }
          }
          if (transition.k != -1) {
            for (View view : views) {
              view.setTag(transition.k, null);
            }
          }
          return;
        }
      case 2:
        {
          ((ListSource) this.payload).getClass();
          Collections.emptyList();
          throw null;
        }
      case 3:
        {
          WindowBackend.LayoutListener listener = (WindowBackend.LayoutListener) this.payload;
          WindowLayoutState newLayoutInfo = (WindowLayoutState) this.argument;
          // Delivers the new layout state to the listener's callback on whatever thread runs this
          // runnable.
          listener.callback.accept(newLayoutInfo);
          return;
        }
      case 4:
        com.applovin.exoplayer2.b.g.a.b((com.applovin.exoplayer2.b.g.a) this.payload,
            (com.applovin.exoplayer2.c.e) this.argument);
        return;
      case 5:
        com.applovin.exoplayer2.m.n.a.d((com.applovin.exoplayer2.m.n.a) this.payload,
            (com.applovin.exoplayer2.c.e) this.argument);
        return;
      case 6:
        BillingProcessor.a((BillingProcessor.ISkuDetailsResponseListener) this.payload,
            (List) this.argument);
        return;
      case 7:
        {
          // The first element of each pair is cast to a request callback and called with the
          // second element as its RequestResult.
          ArrayList callbacks = (ArrayList) this.payload;
          RequestBatch batch = (RequestBatch) this.argument;
          // Notify all callbacks
          for (Pair pair : (ArrayList<Pair>) callbacks) {
            GraphRequest.b callback = (GraphRequest.b) pair.first;
            callback.a((RequestResult) pair.second);
          }
          // Batch-level callbacks run only after every per-request pair has been handled, so they
          // see results that were already delivered.
          for (RequestBatch.Callback batchCallback :
              (ArrayList<RequestBatch.Callback>) batch.callbacks) {
            batchCallback.onBatchCompleted(batch);
          }
          return;
        }
      case 8:
        {
          final Context context = (Context) this.payload;
          final EventLogger logger = (EventLogger) this.argument;

          // Preferences file that stores the last recorded kit bitmask.
          final String appVersionKey = "com.facebook.sdk.appEventPreferences";
          final Bundle appKitBundle = new Bundle();
          // Parallel to androidKitLibrariesParams: entry i here is probed by class name and, if
          // found, sets bundle key i and bit i.
          final String androidKitLibraries[] = {
              "com.facebook.core.Core",
              "com.facebook.login.Login",
              "com.facebook.share.Share",
              "com.facebook.places.Places",
              "com.facebook.messenger.Messenger",
              "com.facebook.applinks.AppLinks",
              "com.facebook.marketing.Marketing",
              "com.facebook.gamingservices.GamingServices",
              "com.facebook.all.All",
              "com.android.billingclient.api.BillingClient",
              "com.android.vending.billing.IInAppBillingService"
          };
          final String androidKitLibrariesParams[] = {
              "core_lib_included",
              "login_lib_included",
              "share_lib_included",
              "places_lib_included",
              "messenger_lib_included",
              "applinks_lib_included",
              "marketing_lib_included",
              "gamingservices_lib_included",
              "all_lib_included",
              "billing_client_lib_included",
              "billing_service_lib_included"
          };

          // index is post-incremented when the parameter name is read, so index - 1 is the current
          // library's position when its bit is set. If only the first and third classes load, bits
          // 0 and 2 are set, giving a mask of 5.
          int index = 0;
          int kitsBitMask = 0;
          for (String item : androidKitLibraries) {
            final String androidKitLib = item;
            final String androidExtraParam = androidKitLibrariesParams[index++];

            try {
              // Class.forName is used only to test presence. A ClassNotFoundException leaves both
              // the bundle key and the bit unset.
              Class.forName(androidKitLib);
              appKitBundle.putInt(androidExtraParam, 1);
              kitsBitMask |= 1 << (index - 1);
            } catch (ClassNotFoundException e) {
              // Kit is not present in the app
            }
          }

          SharedPreferences preferences =
              context.getSharedPreferences(appVersionKey, Context.MODE_PRIVATE);
          // The event is logged only when the set of present kits differs from the stored mask.
          // The stored default of 0 matches only when no kit is found, so an app with any kit logs
          // on its first run.
          if (preferences.getInt("kitsBitmask", 0) == kitsBitMask) {
            // No new kits, no new event
            return;
          }

          // Keep track of the new bitmask
          preferences.edit().putInt("kitsBitmask", kitsBitMask).apply();

          // The new mask is saved before logging, and apply() writes it asynchronously. The bundle
          // holds 1 for each kit found and no key for missing ones.
          logger.logEvent("fb_sdk_initialize", appKitBundle);
          return;
        }
      case 9:
        {
          View view = (View) this.payload;
          InputViewObserver observer = (InputViewObserver) this.argument;
          // Does nothing while the class is shielded; otherwise any Throwable goes to
          // ExceptionGuard.handleThrowable instead of propagating.
          if (!ExceptionGuard.isObjectCrashing(InputViewObserver.class)) {
            try {
              // Only EditText views reach the observer; any other view is ignored without error.
              if (view instanceof EditText) {
                observer.observeEditText(view);
              }
            } catch (Throwable t) {
              ExceptionGuard.handleThrowable(InputViewObserver.class, t);
            }
          }
          return;
        }
      case 10:
        {
          PurchaseLogger purchaseLogger = (PurchaseLogger) this.payload;
          Runnable queryPurchaseHistory = (Runnable) this.argument;
          // Skipped while PurchaseLogger is marked as crashing, and any Throwable goes to
          // ExceptionGuard instead of escaping run().
          if (!ExceptionGuard.isObjectCrashing(PurchaseLogger.class)) {
            try {
              // A new ArrayList copy of productIds is passed, so later changes to the logger's
              // list do not change the list given to the query.
              purchaseLogger.queryProductDetails(
                  new ArrayList<>(purchaseLogger.productIds), queryPurchaseHistory);
            } catch (Throwable t) {
              ExceptionGuard.handleThrowable(PurchaseLogger.class, t);
            }
          }
          return;
        }
      case 11:
        {
          com.google.android.exoplayer2.audio.b.a dispatcher =
              (com.google.android.exoplayer2.audio.b.a) this.payload;
          String name = (String) this.argument;
          dispatcher.a_5.g(name);
          return;
        }
      case 12:
        {
          com.google.android.exoplayer2.audio.b.a dispatcher =
              (com.google.android.exoplayer2.audio.b.a) this.payload;
          Exception error = (Exception) this.argument;
          dispatcher.a_5.c(error);
          return;
        }
      case 13:
        {
          com.google.android.exoplayer2.drm.b.a dispatcher =
              (com.google.android.exoplayer2.drm.b.a) this.payload;
          ((com.google.android.exoplayer2.drm.b) this.argument).d0(dispatcher.a_5, dispatcher.a_6);
          return;
        }
      case 14:
        {
          ObjectChecks.verify(this.payload);
          throw null;
        }
      case 15:
        {
          // The network type is read when run() executes, not when the runnable was created, and
          // is then passed to the listener.
          NetworkTypeObserver observer = (NetworkTypeObserver) this.payload;
          ((NetworkTypeObserver.Listener) this.argument)
              .onNetworkTypeChanged(observer.getNetworkType());
          return;
        }
      case 16:
        {
          VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.payload;
          DecoderStats counters = (DecoderStats) this.argument;
          // Acquire the lock so that updates to the counters are visible here.
          synchronized (counters) {}
          // The listener is read from the dispatcher at run time, after the counters lock has been
          // taken and released.
          VideoEventListener listener = dispatcher.listener;
          listener.onDisabled(counters);
          return;
        }
      case 17:
        MemoryGaugeCollector.a((MemoryGaugeCollector) this.payload, (Timer) this.argument);
        return;
      case 18:
        {
          TwoBarProgressDialog dialog = (TwoBarProgressDialog) this.payload;
          AtomicBoolean cancelled = (AtomicBoolean) this.argument;
          // The dialog is dismissed before the flag is set, so a thread that reads true knows
          // dismiss() was already called.
          dialog.dismiss();
          cancelled.set(true);
          return;
        }
      case 19:
        {
          // The payload must be a FileListScreen for this cast, although only BaseScreen's
          // showFragment is used on it.
          BaseScreen screen = (FileListScreen) this.payload;
          String path = (String) this.argument;
          // The file path reaches the new FileDetailFragment through its arguments bundle under
          // the key "path".
          Bundle bundle = BundleFactory.of("path", path);
          FileDetailFragment fragment = new FileDetailFragment();
          fragment.setArguments(bundle);
          screen.showFragment(fragment);
          return;
        }
      default:
        {
          // Handles every code not listed above: the reward goes to the interaction listener held
          // by the adapter, and nothing happens when that listener is null.
          AdAdapter adAdapter = (AdAdapter) this.payload;
          MoPubReward reward = (MoPubReward) this.argument;
          AdLifecycleListener.InteractionListener listener = adAdapter.a;
          if (listener != null) {
            listener.onAdComplete(reward);
          }
          return;
        }
    }
  }

  /**
   * The values are stored without checks; a code that does not match its objects is only detected
   * when run() casts them.
   */
  public DispatchRunnable4(int taskType, Object payload, Object argument) {
    this.taskType = taskType;
    this.payload = payload;
    this.argument = argument;
  }
}
