/*
 * Adapts a Gson streaming JsonReader to the google-api-client JsonParser interface. nextToken
 * peeks Gson's next token, consumes it, and records the matching client token and its text, which
 * the typed getters later parse. Entering an array or object waits until the following nextToken
 * call, so skipChildren can still drop the whole container with one skipValue. A stack of field
 * names, one entry per open container, backs getCurrentName.
 */
package app.core;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;
import com.google.gson.stream.JsonReader;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** Reads JSON tokens from a Gson stream reader for the JSON client of JsonStreamFormat. */
public final class JsonReaderAdapter extends JsonParser {
    private final JsonStreamFormat factory;
    private final JsonReader reader;
    /** The field name last read at each open array or object; null inside arrays. */
    private final List<String> names = new ArrayList<>();
    private JsonToken currentToken;
    private String currentText;

    public JsonReaderAdapter(JsonStreamFormat factory, JsonReader reader) {
        this.factory = factory;
        this.reader = reader;
        // Lenient mode lets Gson accept input that strict JSON rejects, such as unquoted names or
        // several top-level values.
        reader.setLenient(true);
    }

    @Override
    public JsonFactory getFactory() {
        return factory;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }

    @Override
    public JsonToken nextToken() throws IOException {
        // An array or object is entered only when the next token is asked for, so skipChildren can
        // still skip it whole.
        if (currentToken == JsonToken.START_ARRAY) {
            reader.beginArray();
            // Each open container pushes a null name; a later FIELD_NAME overwrites it, and the
            // matching end token pops it.
            names.add(null);
        } else if (currentToken == JsonToken.START_OBJECT) {
            reader.beginObject();
            names.add(null);
        }
        com.google.gson.stream.JsonToken next;
        try {
            next = reader.peek();
        } catch (EOFException e) {
            // End of input is treated as END_DOCUMENT, which falls to the default branch and
            // yields a null token.
            next = com.google.gson.stream.JsonToken.END_DOCUMENT;
        }
        switch (next) {
            case BEGIN_ARRAY:
                currentText = "[";
                currentToken = JsonToken.START_ARRAY;
                break;
            case END_ARRAY:
                currentText = "]";
                currentToken = JsonToken.END_ARRAY;
                // The name entry is popped before the end is consumed, so getCurrentName then
                // reports the enclosing object's field that held this container.
                names.remove(names.size() - 1);
                reader.endArray();
                break;
            case BEGIN_OBJECT:
                currentText = "{";
                currentToken = JsonToken.START_OBJECT;
                break;
            case END_OBJECT:
                currentText = "}";
                currentToken = JsonToken.END_OBJECT;
                names.remove(names.size() - 1);
                reader.endObject();
                break;
            case BOOLEAN:
                if (reader.nextBoolean()) {
                    currentText = "true";
                    currentToken = JsonToken.VALUE_TRUE;
                } else {
                    currentText = "false";
                    currentToken = JsonToken.VALUE_FALSE;
                }
                break;
            case NULL:
                currentText = "null";
                currentToken = JsonToken.VALUE_NULL;
                reader.nextNull();
                break;
            case STRING:
                currentText = reader.nextString();
                currentToken = JsonToken.VALUE_STRING;
                break;
            case NUMBER:
                currentText = reader.nextString();
                // Numbers are read as raw text and classed by form: "42" gives VALUE_NUMBER_INT,
                // while "4.2" or "4e2" give VALUE_NUMBER_FLOAT.
                currentToken = currentText.indexOf('.') == -1 && currentText.indexOf('e') == -1
                        && currentText.indexOf('E') == -1 ? JsonToken.VALUE_NUMBER_INT : JsonToken.VALUE_NUMBER_FLOAT;
                break;
            case NAME:
                currentText = reader.nextName();
                currentToken = JsonToken.FIELD_NAME;
                // NAME only appears inside an object, so the top of the stack is that object's
                // entry.
                names.set(names.size() - 1, currentText);
                break;
            default:
                currentText = null;
                currentToken = null;
                break;
        }
        return currentToken;
    }

    @Override
    public JsonToken getCurrentToken() {
        return currentToken;
    }

    @Override
    public String getCurrentName() {
        // Inside an array the top entry stays null, so values there report no name; before any
        // container is opened this also returns null.
        return names.isEmpty() ? null : names.get(names.size() - 1);
    }

    @Override
    public JsonParser skipChildren() throws IOException {
        // The container was not yet entered, so skipValue consumes it whole; setting the END token
        // keeps the next nextToken from calling beginArray or beginObject on it.
        if (currentToken == JsonToken.START_ARRAY) {
            reader.skipValue();
            currentText = "]";
            currentToken = JsonToken.END_ARRAY;
        } else if (currentToken == JsonToken.START_OBJECT) {
            reader.skipValue();
            currentText = "}";
            currentToken = JsonToken.END_OBJECT;
        }
        return this;
    }

    @Override
    public String getText() {
        return currentText;
    }

    @Override
    public byte getByteValue() {
        // Each numeric getter parses the current text afresh; text that does not fit the type,
        // such as "4.2" or "300" for a byte, throws NumberFormatException.
        return Byte.parseByte(currentText);
    }

    @Override
    public short getShortValue() {
        return Short.parseShort(currentText);
    }

    @Override
    public int getIntValue() {
        return Integer.parseInt(currentText);
    }

    @Override
    public float getFloatValue() {
        return Float.parseFloat(currentText);
    }

    @Override
    public long getLongValue() {
        return Long.parseLong(currentText);
    }

    @Override
    public double getDoubleValue() {
        return Double.parseDouble(currentText);
    }

    @Override
    public BigInteger getBigIntegerValue() {
        return new BigInteger(currentText);
    }

    @Override
    public BigDecimal getDecimalValue() {
        return new BigDecimal(currentText);
    }
}
