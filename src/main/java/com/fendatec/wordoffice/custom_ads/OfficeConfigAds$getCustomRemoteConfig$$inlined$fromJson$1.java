/*
 * Gson type token for a HashMap of String to OfficePurchase lists, used to parse the remote
 * premium_config.
 */
package com.fendatec.wordoffice.custom_ads;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public final class OfficeConfigAds$getCustomRemoteConfig$$inlined$fromJson$1 extends TypeToken<HashMap<String, List<? extends OfficePurchase>>> {
}
