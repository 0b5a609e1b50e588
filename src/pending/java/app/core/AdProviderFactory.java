package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.ba4;
import app.core.fl1;

public final class AdProviderFactory implements ba4.c
{
    @NonNull
    @Override
    public final ba4 a(@NonNull final ba4.b config) {
        final boolean enabled = config.a_7;
        final String name = config.a_5;
        final Context context = config.a;
        final ba4.a callback = config.a_6;
        return new fl1(context, name, callback, enabled);
    }
}
