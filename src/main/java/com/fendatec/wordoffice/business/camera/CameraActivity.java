package com.fendatec.wordoffice.business.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Holds the camera screen. The intent's "action_key" (scanner, text recognition ...) and its data
 * uri are handed to the camera fragment as its arguments; the fragment and the editors it opens
 * go into frameContainer.
 */
public final class CameraActivity extends AppCompatActivity {
    /** The camera screen's fragment, made through the fragment factory. */
    public static final String CAMERA_FRAGMENT = "app.core.CameraFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle arguments = new Bundle();
            if (intent != null) {
                arguments.putString("action_key", intent.getStringExtra("action_key"));
                if (intent.getData() != null) {
                    arguments.putString("uri", intent.getData().toString());
                }
            }
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), CAMERA_FRAGMENT);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, fragment, null).commit();
        }
    }
}
