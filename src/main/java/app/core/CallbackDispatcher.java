/*
 * Gathers many single-method SDK and UI callbacks into one class. Each instance holds a target
 * object and a kind number. Each callback casts target to the type it needs, and methods with
 * several cases switch on kind to pick the branch. An instance is only usable for the callbacks
 * that match its target's type, since any other cast throws ClassCastException. The longest path,
 * onComplete, reads a weights file into named tensors, renames them through WeightModel aliases
 * and builds a WeightModel. It then downloads or reuses a rule file for each task in the target
 * list.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.MutableLiveData;

import com.applovin.exoplayer2.i.d_2;
import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment;
import com.artifex.sonui.phoenix.DocumentFragment;
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.MTensor;
import com.facebook.appevents.ml.Utils;
import com.office.word.editer.document.pdf.reader.R;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.mopub.common.CloseableLayout;
import com.mopub.common.UrlAction;
import com.mopub.mobileads.FullscreenAdController;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackDispatcher implements com.applovin.exoplayer2.c.i.a, androidx.activity.result.ActivityResultCallback, DocumentView.ChangePageListener, OnUserEarnedRewardListener, FileDownloadTask.Callback, Functions.Consumer2, AnalyticsEventLogger, Continuation, SuccessContinuation, OnCanceledListener, OnFailureListener, CloseableLayout.OnCloseListener, ListenerList.Event {
    /**
     * The receiver of every callback; each method casts it to the one type it works on, so a
     * single instance serves only the callbacks matching that type.
     */
    public final Object target;
    /**
     * Picks the branch in the methods that switch on it (onActivityResult, invoke, onCanceled,
     * onPage); methods without a switch ignore it.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // target must be an AnalyticsDeferredProxy; the event name and bundle are passed
        // unchanged, together with it, to that class's static helper.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }

    /**
     * Both target and the buffer are cast to narrower types before delegating; a buffer of any
     * other class throws ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i outputBuffer) {
        ((d_2) this.target).a((com.applovin.exoplayer2.i.k) outputBuffer);
    }

    /**
     * Tasks.forResult returns a task that is already complete, so the next step of the chain runs
     * without waiting.
     */
    @Override
    public final Task then(Object obj) {
        // The defaults are in place once the previous step succeeded; its result is handed on.
        return com.google.android.gms.tasks.Tasks.forResult(obj);
    }

    @Override
    public final Object then(Task task) {
        // The finished task is handed, with target as the coordinator, to a static helper of
        // SessionReportingCoordinator, and its return value becomes this continuation's result.
        return SessionReportingCoordinator.a((SessionReportingCoordinator)this.target, task);
    }

    /**
     * Receives a weights file, and target must be the list of ModelRegistry.Task entries waiting
     * for it. Parsing, renaming and model building each fall back to null on failure, and any null
     * ends the run before rule files are touched, so no task callback fires.
     */
    @Override
    public final void onComplete(File dict) {
        List topic = (List)this.target;
        Intrinsics.checkNotNull(topic, "$slaves");
        Intrinsics.checkNotNull(dict, "file");
        HashMap aliases = WeightModel.aliases;
        Utils fileUtils = Utils.INSTANCE;
        // When ExceptionGuard reports Utils as crashing, parsing is skipped and tensors ends up
        // null.
        boolean disabled = ExceptionGuard.isObjectCrashing(Utils.class);
        int dimension = 0;
        HashMap tensors;
        parse: {
            if (!disabled) {
                try {
                    // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data
                    InputStream stream = new FileInputStream(dict);
                    // available() on a freshly opened FileInputStream is taken as the file size,
                    // and the whole file is read into memory at once.
                    int available = stream.available();
                    DataInputStream dataStream = new DataInputStream(stream);
                    byte[] bytes = new byte[available];
                    dataStream.readFully(bytes);
                    dataStream.close();
                    // A file shorter than the 4-byte length prefix, or shorter than prefix plus
                    // header, falls through to tensors = null.
                    if (available >= 4) {
                        ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                        header.order(ByteOrder.LITTLE_ENDIAN);
                        int headerLength = header.getInt();
                        // offset tracks where the next tensor's floats start; for example, a
                        // header length of 20 puts the JSON at bytes 4 to 23 and the first float
                        // block at byte 24.
                        int offset = headerLength + 4;
                        if (available >= offset) {
                            String json = new String(bytes, 4, headerLength, java.nio.charset.StandardCharsets.UTF_8);
                            JSONObject object = new JSONObject(json);
                            JSONArray names = object.names();
                            int length = names.length();
                            String[] keys = new String[length];
                            int last = length - 1;
                            if (last >= 0) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    keys[index] = names.getString(index);
                                    if (next > last) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                            // Tensors are read in sorted key order, so the file's float blocks
                            // must follow that order; with keys b and a, the block for a is read
                            // first.
                            if (length > 1) {
                                Arrays.sort(keys);
                            }
                            tensors = new HashMap<>();
                            int keyIndex = 0;
                            while (true) {
                                // Running out of keys is the only exit that keeps the tensors,
                                // because break parse jumps over the tensors = null assignment.
                                if (keyIndex >= length) {
                                    break parse;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray shapeArray = object.getJSONArray(key);
                                int rank = shapeArray.length();
                                int[] shape = new int[rank];
                                int lastDimension = rank - 1;
                                int size;
                                // size is the product of the shape entries; shape [2, 3] gives 6
                                // floats, or 24 bytes, and an empty shape counts as one float.
                                if (lastDimension >= 0) {
                                    size = 1;
                                    while (true) {
                                        int nextDimension = dimension + 1;
                                        size *= shape[dimension] = shapeArray.getInt(dimension);
                                        if (nextDimension > lastDimension) {
                                            break;
                                        }
                                        dimension = nextDimension;
                                    }
                                } else {
                                    size = 1;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // A tensor that would run past the end of the file stops the loop
                                // and falls through to tensors = null, discarding every tensor
                                // read so far.
                                if (end > available) {
                                    break;
                                }
                                ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                data.order(ByteOrder.LITTLE_ENDIAN);
                                MTensor tensor = new MTensor(shape);
                                // The little-endian floats are copied into the tensor's own data
                                // array starting at index 0.
                                data.asFloatBuffer().get(tensor.getData(), 0, size);
                                tensors.put(key, tensor);
                                // dimension is declared outside the loop and used as the shape
                                // index, so it must return to 0 before the next key or that key's
                                // shape would be read from the wrong position.
                                dimension = 0;
                                offset = end;
                            }
                        }
                    }
                } catch (Exception e) {
                } catch (Throwable t) {
                    // Throwables that are not Exceptions are reported to ExceptionGuard against
                    // Utils, while ordinary exceptions are dropped silently; both leave tensors
                    // null.
                    ExceptionGuard.handleThrowable(Utils.class, t);
                }
            }
            tensors = null;
        }
        HashMap renamed;
        rename: {
            invalid: {
                if (tensors != null) {
                    renamed = new HashMap<>();
                    Map aliasMap;
                    // The alias map lookup is guarded the same way, against WeightModel, and a map
                    // that cannot be obtained makes the whole rename result null.
                    if (!ExceptionGuard.isObjectCrashing(WeightModel.class)) {
                        try {
                            aliasMap = WeightModel.aliases;
                        } catch (Throwable t) {
                            ExceptionGuard.handleThrowable(WeightModel.class, t);
                            aliasMap = null;
                        }
                    } else {
                        aliasMap = null;
                    }
                    if (aliasMap == null) {
                        break invalid;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                        String key = (String) entry.getKey();
                        // Names found in the alias map are replaced by their alias and other names
                        // are kept; an alias whose value is null voids the whole map. If two names
                        // end up equal, the entry put last wins.
                        if (aliasMap.containsKey(entry.getKey())) {
                            key = (String) aliasMap.get(entry.getKey());
                            if (key == null) {
                                break invalid;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break rename;
                }
            }
            renamed = null;
        }
        WeightModel model;
        if (renamed != null) {
            try {
                // An exception from the WeightModel constructor leaves model null, so no task is
                // processed.
                model = new WeightModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelRegistry.Task task : (List<ModelRegistry.Task>) topic) {
                // The rule file name is useCase_version_rule; for example, use case a with version
                // 2 gives a_2_rule, placed in the ML directory.
                String fileName = new StringBuilder().append(task.useCase).append('_').append(task.version).append("_rule").toString();
                FileCallbackDispatcher callback = new FileCallbackDispatcher(9, task, model);
                File ruleFile = new File(Utils.getMlDir(), fileName);
                String ruleUrl = task.ruleUrl;
                // A download happens only when a URL is given and no cached file exists, and the
                // callback gets the file once the download ends. Otherwise the callback runs at
                // once with the local file, even when that file does not exist and no URL is
                // given.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new FileDownloadTask(ruleUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onComplete(ruleFile);
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // kind decides what result arrives: kind 5 expects an ActivityResult, kind 2 a Uri or
        // null, and any other kind a Boolean permission grant.
        switch(this.kind){
            default:
                MainActivity main_activity = (MainActivity)this.target;
                Boolean boolean_var = (Boolean)result;
                MainActivity mainInstance = MainActivity.instance;
                Intrinsics.checkNotNull(main_activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(boolean_var, "it");
                // A granted permission goes back into the content fragment's storage check.
                if (boolean_var.booleanValue()) {
                    main_activity.contentFragment.checkStoragePermission();
                } else if (!main_activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a denial comes with no rationale to show, the user is sent to the
                    // system details page for this app's own package, where the permission can be
                    // granted by hand.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + main_activity.getPackageName()));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    main_activity.startActivity(intent);
                    // One second later, a RunnableDispatcher of kind 19 holding the activity is
                    // posted on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(main_activity, 19), 1000L);
                }

                return;
            case 5:
                kotlin.jvm.functions.Function1 interface_var = (kotlin.jvm.functions.Function1) this.target;
                ActivityResult activityResult = (ActivityResult)result;

                Intrinsics.checkNotNull(interface_var, "$callback");
                Intent dataIntent = activityResult.getData();
                Object selectedImages;
                // A missing data intent or a missing selectedImages extra yields an empty list, so
                // the callback never receives null.
                if (dataIntent != null) {
                    selectedImages = dataIntent.getParcelableArrayListExtra("selectedImages");
                } else {
                    selectedImages = null;
                }

                interface_var.invoke(selectedImages == null ? kotlin.collections.CollectionsKt.emptyList() : selectedImages);
                return;
            case 2:
                // A picked image goes into the document; a cancelled pick gives null and does nothing.
                if (result != null) {
                    ((CommonOfficeRibbonFragment)this.target).insertImageFromUri((Uri)result);
                }
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 9 passes the target player's current playback state to the listener; any other kind
        // ignores target and tells the listener a seek was processed.
        switch(this.kind){
            default:
                ((PlaybackEventListener) listener).onSeekProcessed();
                return;
            case 9:
                com.google.android.exoplayer2.Player statePlayer = (com.google.android.exoplayer2.Player)this.target;
                com.google.android.exoplayer2.Player.Listener eventListener = (com.google.android.exoplayer2.Player.Listener)listener;
                eventListener.onPlaybackStateChanged(statePlayer.getPlaybackState());
                return;
        }
    }

    @Override
    public final void onCanceled() {
        // The default kind reports the cancel to the stored login callback; kind 16 only logs an
        // analytics event named login_cancel_ followed by the fragment's drive type value.
        switch (this.kind) {
            default:
                CloudAccountCallback onLoginCallback = (CloudAccountCallback) this.target;
                Intrinsics.checkNotNull(onLoginCallback, "$onLoginCallback");
                onLoginCallback.onCancelled();
                return;
            case 16:
                CloudLoginFragment this_login = (CloudLoginFragment) this.target;
                Intrinsics.checkNotNull(this_login, "this$0");
                AnalyticsLogger.logEvent(this_login.getContext(), "CloudLoginFragment", "login_cancel_" + this_login.driveType.getValue());

                return;
        }
    }

    @Override
    public final void onClose() {
        // Closing destroys the controller first, then finishes the object held in its a_12 field.
        FullscreenAdController fullscreenAdController = (FullscreenAdController)this.target;
        EnumSet<UrlAction> closeActions = FullscreenAdController.a;
        fullscreenAdController.destroy();
        fullscreenAdController.a_12.finish();
    }

    /**
     * Any failure sets the target LiveData to false; MutableLiveData.setValue must be called on
     * the main thread.
     */
    @Override
    public final void onFailure(Exception ex) {
        ((MutableLiveData) this.target).setValue(Boolean.FALSE);
    }

    @Override
    public final void onPage(int i) {
        // i is zero-based, and both branches show i + 1 against the view's page count.
        switch(this.kind){
            default:
                DocumentEditorFragment this_editor = (DocumentEditorFragment)this.target;
                Intrinsics.checkNotNull(this_editor, "this$0");
                int pageNumber = i + 1;
                DocumentView documentView = this_editor.documentView;
                TextView pageCounter = null;
                // With no document view the count is null and the label reads 1/null; with a view,
                // i = 0 of 5 pages gives 1/5.
                Integer pageCount = documentView != null ? Integer.valueOf(documentView.getPageCount()) : null;
                String label = String.format("%d/%d", Arrays.copyOf(new Object[]{pageNumber, pageCount}, 2));
                ActivityEditDocumentBinding binding = this_editor.binding;
                if (binding != null) {
                    pageCounter = binding.pageDisplay;
                }

                if (pageCounter != null) {
                    pageCounter.setText(label);
                }

                // selectionMode is set to the page index even when the binding was missing and no
                // text was shown.
                this_editor.selectionMode = i;
                return;
            case 3:
                // Kind 3 formats through a string resource, and getMDocumentView must return a
                // view here, since getPageCount is called on it directly.
                DocumentFragment docFragment = (DocumentFragment)this.target;
                docFragment.updatePageNumber(String.format(docFragment.getString(R.string.phoenix_ui_document_fragment_page_n_of_n),
                        i + 1, docFragment.getMDocumentView().getPageCount()));
                return;
        }
    };

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // The reward item is only checked for null and its contents are never read; the listener's
        // onAdsRewarded is called, and nothing happens when no listener is set.
        AdsHolder adsHolder = (AdsHolder) this.target;
        Intrinsics.checkNotNull(adsHolder, "this$0");
        Intrinsics.checkNotNull(reward, "rewardItem");
        CustomSDKRewardedAdsListener listener = adsHolder.rewardedAdsListener;
        if (listener != null) {
            listener.onAdsRewarded();
        }
    }
}
