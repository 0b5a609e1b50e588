package com.fendatec.wordoffice.business.premium;

import android.content.Intent;

import com.fendatec.wordoffice.business.main.MainActivity;

/**
 * The premium offer shown on the way into the app: when its dialog closes, the app goes on to the
 * main screen.
 */
public final class PremiumSplashActivity extends PremiumActivity {
    @Override
    public void close() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.close();
    }
}
