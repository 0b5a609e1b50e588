/*
 * Turns a list of AdsDetail into a JSON string and back with Gson. Any exception gives an empty
 * string or an empty list instead of being thrown.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AdsDetailConverter {

    public final String fromList(List<AdsDetail> value) {
        try {
            final Gson gson = new Gson();
            // The anonymous TypeToken keeps the element type at runtime, so Gson writes and reads
            // AdsDetail objects rather than plain maps.
            final Type type = new TypeToken<List<AdsDetail>>() {
            }.getType();
            return gson.toJson(value, type);
        } catch (Exception e2) {
            return "";
        }
    }

    public final List<AdsDetail> toList(String value) {
        try {
            final Gson gson = new Gson();
            final Type type = new TypeToken<List<AdsDetail>>() {
            }.getType();
            // A null input makes Gson return null here, not the empty list from the catch.
            return (List<AdsDetail>) gson.fromJson(value, type);
        } catch (Exception e2) {
            return new ArrayList<>();
        }
    }

}
