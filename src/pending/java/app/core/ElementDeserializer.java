package app.core;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Turns a parsed node into T; failure raises JsonParseException.
 */
public interface ElementDeserializer<T> {
    T deserialize(ValueNode jsonElement, Type type, DecodeContext context) throws JsonParseException;
}
