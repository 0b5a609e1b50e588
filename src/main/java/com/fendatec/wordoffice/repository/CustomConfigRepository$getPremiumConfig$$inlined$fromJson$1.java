/*
 * Gson type token that keeps the generic type HashMap<String, List<? extends OfficePurchase>>,
 * which erasure would otherwise drop, so premium config JSON parses into typed purchase lists.
 */
package com.fendatec.wordoffice.repository;

import com.google.gson.reflect.TypeToken;
import com.fendatec.wordoffice.custom_ads.OfficePurchase;

import java.util.HashMap;
import java.util.List;

public final class CustomConfigRepository$getPremiumConfig$$inlined$fromJson$1 extends TypeToken<HashMap<String, List<? extends OfficePurchase>>> {
}
