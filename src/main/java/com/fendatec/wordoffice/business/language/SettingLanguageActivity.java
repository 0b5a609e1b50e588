package com.fendatec.wordoffice.business.language;

import android.content.Intent;

import com.fendatec.wordoffice.business.main.MainActivity;

/**
 * The language list opened from the settings: once a language is chosen, the main screen starts
 * again so that every screen shows that language's texts.
 */
public final class SettingLanguageActivity extends LanguageActivity {
    @Override
    public void openNextScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
