/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern, and JSON
 * null to and from Java null. FACTORY hands out a new adapter only for the exact raw type
 * java.sql.Date and returns null for any other type, subclasses included.
 */
package app.gson.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import json.JsonFormatException;
import json.JsonMapper;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import types.TypeKey;

public final class SqlDateTypeAdapter extends ValueAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper gson, TypeKey<T> typeToken) {
            return typeToken.rawType == Date.class ? (ValueAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };
    /**
     * SimpleDateFormat is not thread-safe and this instance is shared by read and write, so both
     * lock on the adapter; month names follow the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date read;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            read = null;
        } else {
            String str = in.nextString();
            try {
                java.util.Date parsed;
                synchronized (this) {
                    parsed = this.format.parse(str);
                }
                // Only the millisecond value is kept; an unparseable string becomes a
                // JsonFormatException that carries the ParseException and the reader's previous
                // path.
                read = new Date(parsed.getTime());
            } catch (ParseException e) {
                throw new JsonFormatException(androidx.activity.result.a_2.d("Failed parsing '", str, "' as SQL Date; at path ")
                        .append(in.getPreviousPath()).toString(), e);
            }
        }
        return read;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Date value = (Date) o;
        if (value == null) {
            out.nullValue();
        } else {
            String formatted;
            synchronized (this) {
                formatted = this.format.format(value);
            }
            out.value(formatted);
        }
    }
}
