package com.fendatec.wordoffice.viewmodel;

import app.core.Callback6;
import app.core.LambdaBase;
import app.core.MutableLiveData;

/**
 * Supplies ImageViewModel's image list holder; each invoke returns a new, empty MutableLiveData.
 */
public final class ListImageLiveDataFactory extends LambdaBase implements Callback6 {
    public static final ListImageLiveDataFactory INSTANCE = new ListImageLiveDataFactory();

    public ListImageLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
