/*
 * Publishes the java.sql adapter factories only when the java.sql.Date class can be loaded at
 * runtime; otherwise all three factories are null, so callers must check SQL_AVAILABLE or null
 * before registering them. The probe runs once, in the static initializer.
 */
package app.gson.sql;

import dates.DateKind;

import json.ValueAdapterFactory;

public final class SqlTypeAdapters {
    public static final boolean SQL_AVAILABLE;
    public static ValueAdapterFactory DATE_FACTORY;
    public static ValueAdapterFactory TIME_FACTORY;
    public static final ValueAdapterFactory TIMESTAMP_FACTORY;

    /**
     * Subclasses of DateKind parameterized with java.sql.Date and java.sql.Timestamp.
     */
    public static final class SqlTypeToken extends DateKind<java.sql.Date> {
    }

    public static final class SqlTimestampTypeToken extends DateKind<java.sql.Timestamp> {
    }

    static {
        boolean available;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException unused) {
            available = false;
        }
        SQL_AVAILABLE = available;
        ValueAdapterFactory timestampFactory = null;
        if (available) {
            DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
            TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
            timestampFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
        }
        TIMESTAMP_FACTORY = timestampFactory;
    }
}
