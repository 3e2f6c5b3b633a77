/*
 * Handles java.sql.Timestamp by delegating to whatever adapter the mapper supplies for
 * java.util.Date, so timestamps use that adapter's JSON format.
 */
package app.gson.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import json.JsonMapper;
import json.ValueAdapter;
import json.ValueAdapterFactory;

import types.TypeKey;

public final class SqlTimestampTypeAdapter extends ValueAdapter {
    public static final ValueAdapterFactory FACTORY = new ValueAdapterFactory() {
        @Override
        public final <T> ValueAdapter<T> create(JsonMapper gson, TypeKey<T> typeToken) {
            if (typeToken.rawType != Timestamp.class) {
                return null;
            }
            // The Date adapter is looked up once, when this factory builds the Timestamp adapter.
            return (ValueAdapter<T>) new SqlTimestampTypeAdapter(gson.getAdapter(new TypeKey<Date>(Date.class)));
        }
    };
    public final ValueAdapter<Date> dateAdapter;

    public SqlTimestampTypeAdapter(ValueAdapter<Date> dateAdapter2) {
        this.dateAdapter = dateAdapter2;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date read = this.dateAdapter.read(in);
        if (read != null) {
            // The Timestamp carries only the milliseconds of the Date that was read; null stays
            // null.
            return new Timestamp(read.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Timestamp value = (Timestamp) o;
        // Timestamp extends java.util.Date, so it is written as it is, null included.
        this.dateAdapter.write(out, value);
    }
}
