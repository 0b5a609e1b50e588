/*
 * Gson type token that carries the plain Object type for generic JSON parsing.
 */
package com.fendatec.wordoffice.repository;

import com.google.gson.reflect.TypeToken;

public final class CustomConfigRepository$fromJson$1 extends TypeToken<Object> {
}
