/*
 * Supplies a fresh MutableLiveData when ShareAppViewModel's share-list Lazy is first read; the
 * single stateless INSTANCE serves every model.
 */
package com.fendatec.wordoffice.viewmodel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;

public final class ShareAppListLiveDataFactory extends Lambda implements Function0 {
    public static final ShareAppListLiveDataFactory INSTANCE = new ShareAppListLiveDataFactory();

    public ShareAppListLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
