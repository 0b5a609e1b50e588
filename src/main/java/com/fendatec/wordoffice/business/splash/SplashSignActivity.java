/*
 * Signature entry point that routes like SplashEditActivity and tags the launch as
 * external_signature.
 */
package com.fendatec.wordoffice.business.splash;

import android.annotation.SuppressLint;

@SuppressLint("CustomSplashScreen")
public final class SplashSignActivity extends SplashEditActivity {
    @Override
    public final String getFromSource() {
        return "external_signature";
    }
}
