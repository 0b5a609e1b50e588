/*
 * Runs the app as a device would, inside a single Robolectric test. It grants storage permissions,
 * starts androidx.startup and builds either a launcher intent or a VIEW intent for the given file.
 * It then follows up to eight activities, setting each one up and idling it for 15 simulated
 * seconds before printing its class and visible texts. Each next activity is the one the previous
 * one started. The run ends when none is started, no class takes the intent, or setup throws.
 * activityFor resolves an intent to a class, mimeType picks the VIEW type, and texts walks the
 * view tree.
 */
package com.office.word.editer.document.pdf.reader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command's host runner (not part of the normal test run): creates the application,
 * launches the launcher activity, or the manifest's VIEW activity for -Dfile=PATH, runs the main
 * looper, follows each activity that comes up and prints its name and visible texts.
 * Run: mvn -q test -Dtest=AppHost [-Dfile=/path/to/document]
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's user has given the app its storage access (all files from Android 11).
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        System.out.println("application: " + app.getClass().getName());
        // Robolectric creates manifest providers only on demand: start androidx.startup (WorkManager) as the device would.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // An absent or empty file property means a normal launcher start.
        String file = System.getProperty("file", "");
        Intent intent;
        if (file.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            File f = new File(file);
            intent = new Intent(Intent.ACTION_VIEW);
            // The absolute path gives a complete file URI; the type comes from the file's
            // extension.
            intent.setDataAndType(Uri.fromFile(f.getAbsoluteFile()), mimeType(f.getName()));
            // Limiting the intent to this package keeps resolution inside the app.
            intent.setPackage(app.getPackageName());
        }
        // getLaunchIntentForPackage returns null when no activity has the launcher category; a
        // note is printed and the loop below never runs.
        if (intent == null) {
            System.out.println("no launcher activity in the manifest: OfficeApp and SplashActivity still wait in src/pending/java (README: what still waits)");
        }
        // The cap of eight steps stops chains of activities that keep starting one another.
        for (int step = 0; step < 8 && intent != null; step++) {
            Class<? extends Activity> type = activityFor(app, intent);
            if (type == null) {
                return;
            }
            System.out.println("activity: " + type.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            try {
                controller.setup();
                // Advancing 15 simulated seconds lets delayed posts run before the texts are read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            } catch (Throwable t) {
                System.out.println("  stopped: " + t);
                for (Throwable c = t.getCause(); c != null; c = c.getCause()) {
                    System.out.println("  cause: " + c);
                }
                return;
            }
            Activity activity = controller.get();
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("  text: " + text);
            }
            // The next intent is whatever this activity started. A null ends the loop, with a note
            // when the activity has also finished itself.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && activity.isFinishing()) {
                System.out.println("  finished");
            }
        }
    }

    /** The type a file manager hands with a VIEW intent, from the file's extension. */
    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "pdf": return "application/pdf";
            case "doc": return "application/msword";
            case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls": return "application/vnd.ms-excel";
            case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt": return "application/vnd.ms-powerpoint";
            case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "txt": return "text/plain";
            default: return "*/*";
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityFor(Application app, Intent intent) throws ClassNotFoundException {
        String name = null;
        // An explicit component wins; otherwise the first activity the package manager matches is
        // used.
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (!found.isEmpty()) {
                name = found.get(0).activityInfo.name;
            }
        }
        if (name == null) {
            System.out.println("no activity takes " + intent);
            return null;
        }
        try {
            // Class.forName fails for a manifest entry with no compiled class; the run then ends
            // with a message instead of an exception.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("activity " + name + " is in the manifest but not built yet (it waits in src/pending/java)");
            return null;
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Texts are gathered depth-first in child order, and empty ones are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
