package ax.bb.dd;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Converts a value of type {@code T} into its serialized form.
 */
public interface JsonSerializer<T> {
  /**
   * @param src the object to convert.
   * @param typeOfSrc the type of the object.
   * @param context the context of the conversion.
   * @return the serialized form of {@code src}.
   */
  JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
