/*
 * A Gson adapter that peeks at the next token to choose how to read it. Each branch consumes
 * exactly one value, which keeps the reader lined up with the next field.
 */
package com.dalroren.xl.net.jsonadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a flag sent as a boolean, a number (0 is false) or a string ("true"/"false" or a number).
 * Null and unreadable text read as false.
 */
public class BooleanJsonAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BOOLEAN:
                return in.nextBoolean();
            case NUMBER:
                // The number is compared as a double, so 0 and 0.0 give false, while 2 or 0.5 give
                // true.
                return in.nextDouble() != 0;
            case STRING:
                // Trimmed so that " true " matches. "1" parses to 1.0 and gives true, while
                // "false" fails to parse and gives false.
                String s = in.nextString().trim();
                if ("true".equalsIgnoreCase(s)) {
                    return true;
                }
                try {
                    return Double.parseDouble(s) != 0;
                } catch (NumberFormatException e) {
                    return false;
                }
            case NULL:
                in.nextNull();
                return false;
            default:
                // For arrays and objects, skipValue consumes the whole nested value, so the
                // following field still reads correctly.
                in.skipValue();
                return false;
        }
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        // Null is written back as JSON null, which this adapter reads again as false.
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
