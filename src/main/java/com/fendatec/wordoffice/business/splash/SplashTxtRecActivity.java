/*
 * Text-recognition entry point that routes like SplashEditActivity and tags the launch as
 * external_text_recognize.
 */
package com.fendatec.wordoffice.business.splash;

import android.annotation.SuppressLint;

@SuppressLint("CustomSplashScreen")
public final class SplashTxtRecActivity extends SplashEditActivity {
    @Override
    public final String getFromSource() {
        return "external_text_recognize";
    }
}
