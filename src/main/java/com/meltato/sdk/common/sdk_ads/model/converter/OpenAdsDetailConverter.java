/*
 * Turns a list of OpenAdsItemDetails into a JSON string and back with Gson. Any exception becomes
 * an empty string or an empty list, so callers never see a parse error.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class OpenAdsDetailConverter {

    public final String fromList(List<OpenAdsItemDetails> value) {
        try {
            final Gson gson = new Gson();
            // The TypeToken subclass records the generic element type, which erasure would
            // otherwise hide from Gson.
            final Type type = new TypeToken<List<OpenAdsItemDetails>>() {
            }.getType();
            return gson.toJson(value, type);
        } catch (Exception e2) {
            return "";
        }
    }

    public final List<OpenAdsItemDetails> toList(String value) {
        try {
            final Gson gson = new Gson();
            final Type type = new TypeToken<List<OpenAdsItemDetails>>() {
            }.getType();
            // A null input string comes back as null rather than as the empty list.
            return (List<OpenAdsItemDetails>) gson.fromJson(value, type);
        } catch (Exception e2) {
            return new ArrayList<>();
        }
    }

}
