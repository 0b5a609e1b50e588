package com.fendatec.wordoffice.viewmodel;

import app.core.Callback6;
import app.core.LambdaBase;
import app.core.MutableLiveData;

/**
 * Supplies ShareAppViewModel's app list holder; each invoke returns a new, empty MutableLiveData.
 */
public final class ShareAppListLiveDataFactory extends LambdaBase implements Callback6 {
    public static final ShareAppListLiveDataFactory INSTANCE = new ShareAppListLiveDataFactory();

    public ShareAppListLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
