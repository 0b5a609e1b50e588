package ax.bb.dd;

import app.core.SerializedValue;
import app.core.SerializerContext;

import java.lang.reflect.Type;

/**
 * Converts a value of type {@code T} into its serialized form.
 */
public interface f72<T> {
  /**
   * @param src the object to convert.
   * @param typeOfSrc the type of the object.
   * @param context the context of the conversion.
   * @return the serialized form of {@code src}.
   */
  SerializedValue serialize(T src, Type typeOfSrc, SerializerContext context);
}
