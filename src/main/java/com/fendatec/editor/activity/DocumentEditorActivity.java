/*
 * Opens a document file in a matching editor screen. ActivityLauncher builds a VIEW intent that
 * carries the file URI and two extras. initViews reads the URI's path back, picks one editor
 * fragment by file type and adds it with that path as its "path" argument. onCreate installs the
 * document library's export, storage and clipboard handlers and registers a back-stack listener.
 * Back presses and the toolbar color both depend on the current fragment: a DocumentEditorFragment
 * whose document is not ready yet closes the whole activity instead of going back inside it.
 */
package com.fendatec.editor.activity;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.core.ActivityMainBinding;
import app.core.BaseBindingActivity;
import app.core.BaseBindingFragment3;
import app.core.BundleUtils;
import app.core.ClipboardHandler;
import app.core.CommonUtils;
import app.core.CoroutineLauncher;
import app.core.DocumentEditorFragment;
import app.core.ExcelEditorFragment;
import app.core.ExportPresenter;
import app.core.FileTypeChecker;
import app.core.FragmentCallback;
import app.core.HwpEditorFragment;
import app.core.PdfEditorFragment;
import app.core.SlideEditorFragment;
import app.core.StorageHandler;
import app.core.TextEditorFragment;
import app.core.WordEditorFragment;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.FileUtils;
import com.artifex.solib.SOPreferences;
import com.artifex.sonui.editor.Utilities;
import com.fendatec.wordoffice.business.main.MainActivity;

import java.io.File;

public class DocumentEditorActivity extends BaseBindingActivity<ActivityMainBinding> {
    /**
     * Matches the open type openWithDefaults passes when bit 4 of the mask is clear.
     */
    public static final int defaultOpenType = 0;
    /**
     * Instance field, so it starts false for every new activity object; onCreate sets it once the
     * library handlers are installed, which stops a second onCreate on the same object from
     * installing them again.
     */
    public boolean dataHandlersSet;

    static {
        // Creates an ActivityLauncher when the class is loaded; the object is not kept, and
        // callers use the launcher's static methods.
        new ActivityLauncher();
    }

    public DocumentEditorActivity() {
        // Passes the layout to the base class, which inflates it into the activity's binding.
        super(com.office.word.editer.document.pdf.reader.R.layout.activity_main);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void initViews() {
        Unit unit;
        String path;
        WordEditorFragment wordEditorFragment;
        PdfEditorFragment pdfEditorFragment;
        ExcelEditorFragment excelEditorFragment;
        SlideEditorFragment slideEditorFragment;
        HwpEditorFragment hwpEditorFragment;
        TextEditorFragment textEditorFragment;
        Uri uri = getIntent().getData();
        if (uri == null || (path = uri.getPath()) == null) {
            unit = null;
        } else {
            // Pick the editor fragment from the file type; anything unrecognised opens as text.
            if (FileTypeChecker.isWordFile(path)) {
                // The checks run in order, so a path that more than one checker would accept goes
                // to the first match; every branch passes the same "path" argument.
                Bundle bundle = BundleUtils.of("path", path);
                wordEditorFragment = new WordEditorFragment();
                wordEditorFragment.setArguments(bundle);
                addFragment(wordEditorFragment);
            } else if (FileTypeChecker.isPdfFile(path)) {
                Bundle bundle = BundleUtils.of("path", path);
                pdfEditorFragment = new PdfEditorFragment();
                pdfEditorFragment.setArguments(bundle);
                addFragment(pdfEditorFragment);
            } else if (FileTypeChecker.isExcelFile(path)) {
                Bundle bundle = BundleUtils.of("path", path);
                excelEditorFragment = new ExcelEditorFragment();
                excelEditorFragment.setArguments(bundle);
                addFragment(excelEditorFragment);
            } else if (FileTypeChecker.isPptFile(path)) {
                Bundle bundle = BundleUtils.of("path", path);
                slideEditorFragment = new SlideEditorFragment();
                slideEditorFragment.setArguments(bundle);
                addFragment(slideEditorFragment);
            } else if (FileTypeChecker.isHwpFile(path)) {
                Bundle bundle = BundleUtils.of("path", path);
                hwpEditorFragment = new HwpEditorFragment();
                hwpEditorFragment.setArguments(bundle);
                addFragment(hwpEditorFragment);
            } else {
                Bundle bundle = BundleUtils.of("path", path);
                textEditorFragment = new TextEditorFragment();
                textEditorFragment.setArguments(bundle);
                addFragment(textEditorFragment);
            }
            // unit marks that a fragment was added; it stays null only on the no-path branch.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Shows a toast when the intent carries no usable file path.
            final class UnknownFileNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * Arity 2 matches the two arguments that invoke takes.
                 */
                public UnknownFileNotifier(Continuation<? super UnknownFileNotifier> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    // Each invoke builds a fresh instance through create and runs its body with
                    // Unit as the resumed value.
                    return ((UnknownFileNotifier) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows if the value it resumed with is a failure, so the toast is shown
                    // only on a normal resume.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Duration 0 is Toast.LENGTH_SHORT; the activity itself is the context, so the
                    // toast belongs to this screen.
                    Toast.makeText(DocumentEditorActivity.this, "Unknown file", 0).show();
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // The scope value is ignored; only the completion is carried into the new
                    // instance.
                    return (Continuation<Unit>) (Continuation) new UnknownFileNotifier((Continuation) completion);
                }
            }
            // Runs on the main thread because a toast must be shown from the UI thread.
            CoroutineLauncher.launchOnMain(new UnknownFileNotifier(null));
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent;
        BaseBindingFragment3<?> currentFragment = currentFragment();
        // With no fragment on screen there is nothing to go back within, so the activity closes,
        // first starting MainActivity when no instance of it exists so the user does not leave the
        // app.
        if (currentFragment == null) {
            if (MainActivity.instance == null) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else if (currentFragment instanceof DocumentEditorFragment) {
            // Once the document has loaded, the default back handling applies; before that, back
            // leaves the editor the same way as with no fragment.
            if (((DocumentEditorFragment) currentFragment).documentReady) {
                super.onBackPressed();
            } else {
                if (MainActivity.instance == null) {
                    intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        } else {
            // Any other fragment handles back itself.
            currentFragment.goBack();
        }
    }

    @Override
    public final int getDefaultColor() {
        DocumentEditorFragment documentEditorFragment;
        BaseBindingFragment3<?> currentFragment = currentFragment();
        if (currentFragment instanceof DocumentEditorFragment) {
            documentEditorFragment = (DocumentEditorFragment) currentFragment;
        } else {
            documentEditorFragment = null;
        }
        // Uses the document fragment's toolbar color; when no document fragment is current, for
        // example before initViews adds one, it falls back to white.
        return documentEditorFragment != null ? documentEditorFragment.getToolbarColor() : ContextCompat.getColor(this, com.artifex.sonui.phoenix.R.color.white);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The library handlers are set before any fragment can open a document, since initViews
        // runs after this.
        if (!this.dataHandlersSet) {
            Utilities.setDataLeakHandlers(new ExportPresenter());
            SOPreferences.setPersistentStorage(new StorageHandler());
            ArDkLib.setClipboardHandler(new ClipboardHandler());
            // Initialises the library's file helpers with this activity as the context.
            FileUtils.init(this);
            this.dataHandlersSet = true;
        }
        // Each onCreate registers a new FragmentCallback with this activity.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentCallback(this));
    }

    public static final class ActivityLauncher {
        public static void openDocument(Context context, File file, int openType, String from) {
            Uri fromFile = Uri.fromFile(file);
            Intent intent = new Intent(context, DocumentEditorActivity.class);
            // A VIEW action with the file URI as data is what initViews reads back through
            // getIntent().getData().
            intent.setAction("android.intent.action.VIEW");
            intent.setData(fromFile);
            // Stores the action name that CommonUtils derives from openType, not the raw number.
            intent.putExtra("open_type", CommonUtils.getActionName(openType));
            // Records where the request came from, passed through as given.
            intent.putExtra("open_document_from", from);
            context.startActivity(intent);
        }

        // Bits 4 and 8 of the mask select the default open type and source.
        public static void openWithDefaults(Context context, File file, String from, int defaultsMask) {
            // Mask 12 gives open type 4 and source "in_app_list"; mask 4 gives type 4 with the
            // caller's source; mask 0 gives type 0 with the caller's source.
            openDocument(context, file, (defaultsMask & 4) != 0 ? 4 : 0, (defaultsMask & 8) != 0 ? "in_app_list" : from);
        }
    }
}
