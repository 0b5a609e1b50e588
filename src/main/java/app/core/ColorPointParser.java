/*
 * Reads colors and 2-D points from JSON through a streaming JsonReader. parsePoints walks an outer
 * array of nested arrays and opens each one before handing it to parsePoint. parsePoint accepts
 * numbers inside an already opened array, a fresh array or an object with x and y keys, and
 * multiplies both coordinates by the given scale. parseFloatValue reads each object coordinate
 * from either a bare number or the first element of an array.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ColorPointParser {
  /**
   * Names for selectName: index 0 matches "x", 1 matches "y", and any other key gives neither.
   */
  public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of(new String[] { "x", "y" });

  public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are fractions scaled to 0 to 255 and truncated, so [1, 0.5, 0] gives red 255,
    // green 127, blue 0; alpha is always 255 and any fourth entry is skipped.
    int i = (int)(reader.nextDouble() * 255.0D);
    int j = (int)(reader.nextDouble() * 255.0D);
    int k = (int)(reader.nextDouble() * 255.0D);
    while (reader.hasNext())
      reader.skipValue(); 
    reader.endArray();
    return Color.argb(255, i, j, k);
  }

  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    // The token's ordinal picks the form: 0 opens an array, 2 an object, and 6 reads numbers from
    // an array the caller already opened; any other token throws with the token in the message.
    int i = reader.peek().ordinal();
    if (i != 0) {
      if (i != 2) {
        if (i == 6) {
          float x = (float)reader.nextDouble();
          float y = (float)reader.nextDouble();
          // This branch leaves the array's end unread, because parsePoints closes the array
          // itself.
          while (reader.hasNext())
            reader.skipValue(); 
          return new PointF(x * scale, y * scale);
        } 
        StringBuilder stringBuilder = new StringBuilder("Unknown point starts with ");
        stringBuilder.append(reader.peek());
        throw new IllegalArgumentException(stringBuilder.toString());
      } 
      reader.beginObject();
      float x = 0.0F;
      float y = 0.0F;
      // A missing key leaves its coordinate at 0, unknown keys are skipped with their values, and
      // a repeated key keeps its last value.
      while (reader.hasNext()) {
        i = reader.selectName(POINT_KEYS);
        if (i != 0) {
          if (i != 1) {
            reader.skipName();
            reader.skipValue();
            continue;
          } 
          y = parseFloatValue(reader);
          continue;
        } 
        x = parseFloatValue(reader);
      } 
      reader.endObject();
      // For example {"x": 2, "y": [3]} with scale 10 gives (20, 30).
      return new PointF(x * scale, y * scale);
    } 
    reader.beginArray();
    float x = (float)reader.nextDouble();
    float y = (float)reader.nextDouble();
    while (reader.peek() != JsonReader.Token.END_ARRAY)
      reader.skipValue(); 
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  public static ArrayList<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
    ArrayList<PointF> arrayList = new ArrayList();
    reader.beginArray();
    // Each point sits in its own nested array, and the loop runs while peek returns BEGIN_ARRAY.
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      arrayList.add(parsePoint(reader, scale));
      reader.endArray();
    } 
    // An empty outer array gives an empty list.
    reader.endArray();
    return arrayList;
  }

  public static float parseFloatValue(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    int i = token.ordinal();
    // A bare number is returned as read; an array yields its first number and the rest are
    // skipped.
    if (i != 0) {
      if (i == 6)
        return (float)reader.nextDouble(); 
      StringBuilder stringBuilder = new StringBuilder("Unknown value for token of type ");
      stringBuilder.append(token);
      throw new IllegalArgumentException(stringBuilder.toString());
    } 
    reader.beginArray();
    float f = (float)reader.nextDouble();
    while (reader.hasNext())
      reader.skipValue(); 
    reader.endArray();
    return f;
  }
}
