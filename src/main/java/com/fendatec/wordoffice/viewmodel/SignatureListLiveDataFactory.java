/*
 * Supplies a fresh LiveData2 when SignatureViewModel's signature-list Lazy is first read; the
 * single stateless INSTANCE serves every model.
 */
package com.fendatec.wordoffice.viewmodel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.core.LiveData2;

public final class SignatureListLiveDataFactory extends Lambda implements Function0 {
    public static final SignatureListLiveDataFactory INSTANCE = new SignatureListLiveDataFactory();

    public SignatureListLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new LiveData2<>();
    }
}
