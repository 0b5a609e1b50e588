/*
 * Empty Gson TypeToken subclass with no type argument or members.
 */
package com.fendatec.wordoffice.custom_ads;

import com.google.gson.reflect.TypeToken;

public final class OfficeConfigAds$fromJson$1 extends TypeToken {
}
