/*
 * Builds an empty EnumSet for a parameterized EnumSet type, taking the enum class from its first
 * type argument; a raw type, or a first argument that is not a plain Class, throws
 * JsonIOException.
 */
package app.core;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetConstructor implements Factory<Object> {

  /** Type to be used to get more information about the EnumSet type. */
  public final Type type;

  public EnumSetConstructor(Type type) {
    this.type = type;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object construct() {
    Type type = this.type;
    if (!(type instanceof ParameterizedType)) {
      throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    // Only the first type argument is read: EnumSet<Color> yields Color.class, while a wildcard or
    // type-variable argument fails the check below.
    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
    if (!(elementType instanceof Class)) {
      throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }
    return EnumSet.noneOf((Class) elementType);
  }
}
