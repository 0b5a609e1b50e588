/*
 * Scanner entry point that routes like SplashEditActivity but tags the launch as external_scanner.
 */
package com.fendatec.wordoffice.business.splash;

import android.annotation.SuppressLint;

@SuppressLint("CustomSplashScreen")
public final class SplashScanActivity extends SplashEditActivity {
    @Override
    public final String getFromSource() {
        return "external_scanner";
    }
}
