package com.fendatec.wordoffice.viewmodel;

import app.core.Callback6;
import app.core.LambdaBase;
import app.core.MutableLiveData;

/**
 * Supplies ImageViewModel's folder list holder; each invoke returns a new, empty MutableLiveData.
 */
public final class ListFolderLiveDataFactory extends LambdaBase implements Callback6 {
    public static final ListFolderLiveDataFactory INSTANCE = new ListFolderLiveDataFactory();

    public ListFolderLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
