/*
 * Routes an incoming open request and then finishes itself. When the intent comes from the in-app
 * set-as-default flow and names an existing file outside the app's data directory, it opens
 * DocumentEditorActivity with a VIEW intent for that file and an open type resolved from the
 * open_type extra. Every other case retargets the same intent to SplashActivity and tags it with
 * getFromSource(), which subclasses override.
 */
package com.fendatec.wordoffice.business.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.GeneralHelpers;
import app.core.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import com.fendatec.editor.activity.DocumentEditorActivity;

import java.io.File;
import java.io.IOException;

@SuppressLint("CustomSplashScreen")
public class SplashEditActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (Intrinsics.areEqual(intent.getStringExtra("key_from"), "in_app_set_app_default")) {
            String stringExtra = intent.getStringExtra("open_type");
            // The first candidate whose action name equals the open_type extra wins; an unmatched
            // name such as "xyz" leaves 0, which becomes 4 below.
            int[] copyPrefix = GeneralHelpers.copyPrefix(5);
            int length = copyPrefix.length;
            // Resolve the requested open type by name, falling back to 4 when it is unknown.
            int openType = 0;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                int candidate = copyPrefix[index];
                if (Intrinsics.areEqual(CommonUtils.getActionName(candidate), stringExtra)) {
                    openType = candidate;
                    break;
                }
                index++;
            }
            if (openType == 0) {
                openType = 4;
            }
            Uri data = intent.getData();
            // The path comes from the intent data, then the "path" extra, then "" so that File is
            // never built from null.
            String path = data != null ? data.getPath() : null;
            if (path == null) {
                path = intent.getStringExtra("path");
                if (path == null) {
                    path = "";
                }
            }
            File file = new File(path);
            // Files that don't exist, or that resolve inside the app's own data directory, fall
            // through to SplashActivity.
            if (file.exists() && !isInsideAppDataDir(file)) {
                Uri fromFile = Uri.fromFile(file);
                Intent editorIntent = new Intent(this, DocumentEditorActivity.class);
                editorIntent.setAction("android.intent.action.VIEW");
                editorIntent.setData(fromFile);
                editorIntent.putExtra("open_type", CommonUtils.getActionName(openType));
                editorIntent.putExtra("open_document_from", "in_app_set_app_default");
                startActivity(editorIntent);
                finish();
                return;
            }
        }
        intent.setClassName(this, SplashActivity.class.getName());
        intent.putExtra("key_from", getFromSource());
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so SplashActivity can read the forwarded data
        // URI.
        intent.addFlags(1);
        startActivity(intent);
        finish();
    }

    public String getFromSource() {
        return "external";
    }

    private boolean isInsideAppDataDir(File file) {
        try {
            String target = file.getCanonicalPath();
            String base = new File(getApplicationInfo().dataDir).getCanonicalPath();
            // Canonical paths resolve links and ".." first; the separator suffix stops a sibling
            // such as /x/app2 from matching the base /x/app.
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as inside, so it is never opened directly.
            return true;
        }
    }
}
