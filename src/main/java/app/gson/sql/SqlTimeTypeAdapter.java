/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour "hh:mm:ss a" pattern with
 * an AM/PM marker, and JSON null to and from Java null. FACTORY returns an adapter only for the
 * exact raw type java.sql.Time and null otherwise.
 */
package app.gson.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.JsonFormatException;
import json.JsonMapper;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import types.TypeKey;

public final class SqlTimeTypeAdapter extends ValueAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper gson, TypeKey<T> typeToken) {
            return typeToken.rawType == Time.class ? (ValueAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };
    /**
     * This formatter is shared and not thread-safe, so read and write lock on the adapter, and
     * read also builds the Time inside the lock. AM/PM markers follow the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) throws IOException {
        Time time;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            time = null;
        } else {
            String str = in.nextString();
            try {
                synchronized (this) {
                    Date parsed = this.format.parse(str);
                    // The pattern has no date fields, so the parsed value holds the formatter's
                    // default date plus the time of day, and Time wraps those milliseconds.
                    time = new Time(parsed.getTime());
                }
            } catch (ParseException e) {
                throw new JsonFormatException(androidx.activity.result.a_2.d("Failed parsing '", str, "' as SQL Time; at path ")
                        .append(in.getPreviousPath()).toString(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Time value = (Time) o;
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
