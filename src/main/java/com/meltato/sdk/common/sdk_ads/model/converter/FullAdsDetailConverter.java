/*
 * Turns an ArrayList of FullAdsDetails into a JSON string and back with Gson. Exceptions are
 * swallowed, giving an empty string or an empty list.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FullAdsDetailConverter {

    public final String fromList(ArrayList<FullAdsDetails> value) {
        try {
            final Gson gson = new Gson();
            // Capturing ArrayList<FullAdsDetails> in a TypeToken lets Gson build FullAdsDetails
            // elements inside an ArrayList.
            final Type type = new TypeToken<ArrayList<FullAdsDetails>>() {
            }.getType();
            return gson.toJson(value, type);
        } catch (Exception e2) {
            return "";
        }
    }

    public final ArrayList<FullAdsDetails> toList(String value) {
        try {
            final Gson gson = new Gson();
            final Type type = new TypeToken<ArrayList<FullAdsDetails>>() {
            }.getType();
            // With null input Gson returns null instead of throwing, so callers can still get null
            // here.
            return (ArrayList<FullAdsDetails>) gson.fromJson(value, type);
        } catch (Exception e2) {
            return new ArrayList<>();
        }
    }

}
