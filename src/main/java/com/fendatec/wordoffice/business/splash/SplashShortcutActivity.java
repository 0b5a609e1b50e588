/*
 * Shortcut entry point that retargets its launching intent, with data and extras intact, to
 * SplashActivity with key_from "shortcut", then finishes. Unlike SplashEditActivity it never opens
 * the editor directly.
 */
package com.fendatec.wordoffice.business.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public class SplashShortcutActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        intent.setClassName(this, SplashActivity.class.getName());
        intent.putExtra("key_from", "shortcut");
        startActivity(intent);
        finish();
    }
}
