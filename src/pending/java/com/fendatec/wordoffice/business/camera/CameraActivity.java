package com.fendatec.wordoffice.business.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.CameraFragment;
import com.office.word.editer.document.pdf.reader.R;

/**
 * Holds the camera screen. The intent's "action_key" (scanner, text recognition ...) and its data
 * uri are handed to the camera fragment as its arguments; the fragment and the editors it opens
 * go into frameContainer.
 */
public final class CameraActivity extends AppCompatActivity {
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
            CameraFragment fragment = new CameraFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, fragment, null).commit();
        }
    }
}
