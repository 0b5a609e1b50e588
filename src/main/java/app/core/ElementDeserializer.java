/*
 * Turns a Gson JsonElement into a T for the target type, using the context for nested values and
 * throwing JsonParseException on bad input.
 */
package app.core;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ElementDeserializer<T> {
    T deserialize(com.google.gson.JsonElement jsonElement, Type type, com.google.gson.JsonDeserializationContext context) throws JsonParseException;
}
