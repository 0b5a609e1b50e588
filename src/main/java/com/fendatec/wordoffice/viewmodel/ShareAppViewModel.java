/*
 * Builds the list of share targets from a fixed set of package names, keeping only those installed
 * on the device, and posts it to a lazily created LiveData. queryApp launches the work on the I/O
 * dispatcher in viewModelScope; each found package becomes a ShareAppItem with its label and icon,
 * and a "more_app" item is always appended last. The extra constructors let the model be created
 * with no arguments, in which case a new Constants object serves as the repository.
 */
package com.fendatec.wordoffice.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import app.core.Constants;
import app.core.CoroutineLauncher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.core.IoDispatcher;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.lifecycle.MutableLiveData;
import app.core.ShareAppItem;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ShareAppViewModel extends ViewModel {
    /**
     * Repository object passed in or created by the default constructor path.
     */
    private final Constants shareAppRepository;
    private final Lazy shareAppListLiveDataLazy;

    public ShareAppViewModel(Constants shareAppRepository) {
        super();
        Intrinsics.checkNotNullParameter(shareAppRepository, "shareAppRepository");
        this.shareAppRepository = shareAppRepository;
        shareAppListLiveDataLazy = LazyKt.lazy(ShareAppListLiveDataFactory.INSTANCE);
    }

    /**
     * Returns at once; the list arrives later on getShareAppListLiveData.
     */
    public void queryApp(Context context) {
        @DebugMetadata(c = "com.fendatec.wordoffice.viewmodel.ShareAppViewModel$queryApp$1", f = "ShareAppViewModel.kt", l = {}, m = "invokeSuspend")
        final class QueryAppTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return ((QueryAppTask) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                List<ShareAppItem> list = new ArrayList<>();
                ShareAppViewModel model = ShareAppViewModel.this;
                model.shareAppRepository.getClass();
                // Seven fixed package names; their order is the order of the resulting items.
                ArrayList packageNames = new ArrayList<String>();
                packageNames.add("com.skype.raider");
                packageNames.add("org.telegram.messenger");
                packageNames.add("com.whatsapp");
                packageNames.add("com.google.android.apps.docs");
                packageNames.add("com.dropbox.android");
                packageNames.add("com.microsoft.skydrive");
                packageNames.add("mega.privacy.android.app");
                Context appContext = context;
                // A null context or PackageManager skips the lookups, leaving only the "more_app"
                // item.
                if (appContext != null) {
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        for (String packageName : (ArrayList<String>) packageNames) {
                            try {
                                // getApplicationInfo throws NameNotFoundException for a package
                                // that is not installed; the catch below skips that package and
                                // continues with the next.
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(it, 0)");
                                String label = packageManager.getApplicationLabel(applicationInfo).toString();
                                Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                                Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(appInfo)");
                                list.add(new ShareAppItem(packageName, label, applicationIcon));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                // Appended in every case, so the posted list always has at least this one item and
                // it is always last.
                list.add(new ShareAppItem("more_app", "Unknown", null));
                // postValue hands the list over from the background thread.
                model.getShareAppListLiveData().postValue(list);
                return Unit.INSTANCE;
            }

            public QueryAppTask(Context context, Continuation<? super QueryAppTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new QueryAppTask(context, (Continuation) continuation);
            }
        }

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), IoDispatcher.IO_DISPATCHER, new QueryAppTask(context, null), 2);
    }

    /**
     * When bit 0 of mask is set the repository argument is ignored and a new Constants is created.
     */
    public ShareAppViewModel(Constants repository, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new Constants() : repository);
    }

    public ShareAppViewModel() {
        // Passes mask 1 so a new Constants becomes the repository.
        this(null, 1, null);
    }

    /**
     * Returns the single LiveData held by the Lazy, creating it on first access.
     */
    public MutableLiveData<List<ShareAppItem>> getShareAppListLiveData() {
        return (MutableLiveData) shareAppListLiveDataLazy.getValue();
    }
}
