package com.fendatec.wordoffice.viewmodel;

import app.core.Callback6;
import app.core.LambdaBase;
import app.core.LiveData2;

/**
 * Supplies SignatureViewModel's signature list holder; each invoke returns a new, empty LiveData2.
 */
public final class SignatureListLiveDataFactory extends LambdaBase implements Callback6 {
    public static final SignatureListLiveDataFactory INSTANCE = new SignatureListLiveDataFactory();

    public SignatureListLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LiveData2<>();
    }
}
