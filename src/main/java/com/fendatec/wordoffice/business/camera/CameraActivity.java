package com.fendatec.wordoffice.business.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ActivityCameraBinding;
import app.core.BaseBindingActivity;
import app.core.EditImageScannerFragment;
import app.core.EditImageTextFragment;
import app.core.UriHelper;

import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Holds the camera screen. The intent's "action_key" names the job (scanner, text_recognize); the
 * main screen's tools ask for it as "camera_" + job, which is the same job started at the camera.
 * An image handed in as the intent's data (the scan and text shortcuts) goes straight to that
 * job's editor; otherwise the camera fragment opens. Both go into frameContainer, the root of its
 * layout, set through the binding like the app's other screens.
 */
public final class CameraActivity extends BaseBindingActivity<ActivityCameraBinding> {
    /** The camera screen's fragment, made through the fragment factory. */
    public static final String CAMERA_FRAGMENT = "app.core.CameraFragment";

    public CameraActivity() {
        super(R.layout.activity_camera);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String action = intent != null ? intent.getStringExtra("action_key") : null;
        if (action != null && action.startsWith("camera_")) {
            // The screens behind the camera read the job's own name from this intent.
            action = action.substring("camera_".length());
            intent.putExtra("action_key", action);
        }
        if (savedInstanceState == null) {
            Fragment fragment;
            String image = intent != null ? imagePath(intent.getData()) : null;
            if (image != null) {
                ArrayList<String> images = new ArrayList<>();
                images.add(image);
                Bundle arguments = new Bundle();
                arguments.putStringArrayList("keyListImage", images);
                fragment = "text_recognize".equals(action) ? new EditImageTextFragment() : new EditImageScannerFragment();
                fragment.setArguments(arguments);
            } else {
                Bundle arguments = new Bundle();
                arguments.putString("action_key", action);
                fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), CAMERA_FRAGMENT);
                fragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, fragment, null).commit();
        }
    }

    /** The handed-in image as a file: its own path, or a copy in the app's images folder. */
    private String imagePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = UriHelper.getFilePath(this, uri);
        if (path != null && new File(path).isFile()) {
            return path;
        }
        File folder = new File(getExternalFilesDir(null), "images");
        folder.mkdirs();
        File copy = new File(folder, "shared_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (Exception e) {
            copy.delete();
            return null;
        }
    }
}
