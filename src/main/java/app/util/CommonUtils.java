/*
 * Runtime helpers: null checks that throw with stack traces trimmed to start at the caller, and
 * readers of system properties that parse and range-check values. It also holds planar tests on
 * map coordinates, close-and-suppress exception handling, a one-or-many list accumulator, and a
 * Gson object constructor that yields empty lists. Most checks build their exception, pass it
 * through stripStackTrace to drop this class's own frames, then throw it. The int and default
 * property readers narrow or fill in bounds and delegate to getLongProperty, which reads through
 * getSystemProperty.
 */
package app.util;

import android.content.Context;
import kotlinx.coroutines.channels.ReceiveChannel;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import kotlin.UninitializedPropertyAccessException;
import com.google.gson.internal.ObjectConstructor;
import kotlin.jvm.internal.ArrayIteratorKt;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import kotlin.text.StringsKt;

public class CommonUtils implements ObjectConstructor<Object> {
    public static String formatMessage(String receiver, Object value) {
        // Plain concatenation; a null value appends the text null.
        return receiver + value;
    }

    public static void throwUninitialized(String name) {
        String str = "lateinit property " + name + " has not been initialized";
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(str);
        // Trimming drops this class's frames, so the trace begins at the code that called
        // throwUninitialized.
        stripStackTrace(e, CommonUtils.class.getName());
        throw e;
    }

    public static final void cancelChannel(ReceiveChannel channel, Throwable cause) {
        // A null cause cancels with null, and a CancellationException cause is passed on as is.
        // Any other cause is wrapped in a new CancellationException, so the channel still receives
        // a cancellation.
        CancellationException consumed = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                consumed = (CancellationException) cause;
            }
            if (consumed == null) {
                consumed = new CancellationException("Channel was consumed, consumer had failed");
                consumed.initCause(cause);
            }
        }
        channel.cancel(consumed);
    }

    public static void checkNotNullWithMessage(Object any, String message) {
        if (any == null) {
            IllegalStateException exception = new IllegalStateException(message + " must not be null");
            stripStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullPlain(Object any) {
        if (any == null) {
            NullPointerException exception = new NullPointerException();
            stripStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void throwNullPointer(Object any, String message) {
        if (any == null) {
            NullPointerException exception = new NullPointerException(message);
            stripStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullParam(Object param, String parameterName) {
        if (param == null) {
            NullPointerException exception = new NullPointerException(parameterName + " must not be null");
            stripStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void checkNonNullParameter(Object value, String paramName) {
        if (value == null) {
            // The message names a method taken from a fixed stack depth; see parameterNullMessage.
            NullPointerException exception = new NullPointerException(parameterNullMessage(paramName));
            stripStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    public static void checkNonNullArgument(Object arg, String argName) {
        if (arg == null) {
            // Behaves like checkNonNullParameter but throws IllegalArgumentException instead.
            IllegalArgumentException exception = new IllegalArgumentException(parameterNullMessage(argName));
            stripStackTrace(exception, CommonUtils.class.getName());
            throw exception;
        }
    }

    // Drops the stack frames up to and including the last one of the given class.
    public static Throwable stripStackTrace(Throwable throwable, String skipFrame) {
        // Starts at -1 so that, when no frame matches, the increment gives 0 and the full trace is
        // kept. For frames [CommonUtils.a, CommonUtils.b, Caller.x], the last match is index 1 and
        // the copy keeps only Caller.x.
        int i = -1;

        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        int length = stackTraceElements.length;
        for (int index = 0; index < length; index++) {
            if (skipFrame.equals(stackTraceElements[index].getClassName())) {
                i = index;
            }
        }

        i++;
        StackTraceElement[] finalStructure = Arrays.copyOfRange(stackTraceElements, i, length);

        throwable.setStackTrace(finalStructure);
        return throwable;
    }

    public static final int getIntProperty(String name, int defaultValue, int minValue, int maxValue) {
        long target = (long) minValue;
        long propertyValue = (long) maxValue;

        // The narrowing cast cannot overflow: the result is either the int default or a value
        // already checked against int bounds.
        return (int) getLongProperty(name, defaultValue, target, propertyValue);
    }

    public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        // The default is returned without a range check, both when the property is absent and when
        // it cannot be read.
        long value = defaultValue;
        String systemProperty = getSystemProperty(name);
        if (systemProperty != null) {
            Long parsed = StringsKt.toLongOrNull(systemProperty);
            if (parsed == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("System property '");
                sb.append(name);
                sb.append("' has unrecognized value '");
                sb.append(systemProperty);
                sb.append('\'');
                // Text that is not a whole number, such as 10s, fails here instead of falling back
                // to the default.
                throw new IllegalStateException(sb.toString().toString());
            }
            value = parsed;
            // Both bounds are inclusive. With range 1..10, the value 0 throws with the message
            // should be in range 1..10, but is '0'.
            boolean inPlaceCompare = minValue <= value;
            boolean inPlaceCompare2 = value <= maxValue;

            boolean currentIsWithinRange = inPlaceCompare && inPlaceCompare2;

            if (!currentIsWithinRange) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("System property '");
                sb2.append(name);
                sb2.append("' should be in range ");
                sb2.append(minValue);
                sb2.append("..");
                sb2.append(maxValue);
                sb2.append(", but is '");
                sb2.append(value);
                sb2.append('\'');
                throw new IllegalStateException(sb2.toString().toString());
            }
        }
        return value;
    }

    public static final String getSystemProperty(String property) {
        String prop = null;
        try {
            prop = System.getProperty(property);
        } catch (SecurityException e) {
        }
        return prop;
    }

    public static final boolean getBooleanProperty(String key, boolean defValue) {
        String value = getSystemProperty(key);
        // Any present value other than true, in any letter case, gives false rather than the
        // default.
        return value != null ? Boolean.parseBoolean(value) : defValue;
    }

    // Flag bit 4 falls back to a minimum of 1, bit 8 to a maximum of Integer.MAX_VALUE.
    public static int getIntPropertyWithDefaults(String name, int defaultValue, int minValue, int maxValue, int flags) {
        // Other flag bits are ignored. Flags 12 gives the range 1..Integer.MAX_VALUE, whatever
        // bounds were passed.
        int finalMinValue = (flags & 4) != 0 ? 1 : minValue;
        int finalMaxValue = (flags & 8) != 0 ? Integer.MAX_VALUE : maxValue;

        return getIntProperty(name, defaultValue, finalMinValue, finalMaxValue);
    }

    public static long getLongPropertyWithDefault(String name, long defaultValue) {
        long minValue = 1;
        long maxValue = Long.MAX_VALUE;

        // Accepts only positive values, up to Long.MAX_VALUE.
        return getLongProperty(name, defaultValue, minValue, maxValue);
    }

    public static double crossProduct(LatLng first, LatLng second, LatLng third) {
        double latitude = first.latitude;
        double thirdLatitudeDiff = latitude - third.latitude;
        double longitude = first.longitude;
        // Longitude acts as x and latitude as y. The result is the cross product of (first minus
        // third) and (first minus second), and its sign tells which side of the line from first to
        // second the third point lies on. For first at (0,0), second at longitude 1 and third at
        // latitude 1, it gives -1.
        return (longitude - third.longitude) * (latitude - second.latitude) - (longitude - second.longitude) * thirdLatitudeDiff;
    }

    public static final void addSuppressedException(Throwable receiver, Throwable exception) {
        checkNonNullParameter(receiver, "<this>");
        checkNonNullParameter(exception, "exception");

        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so the same instance is skipped.
        if (receiver != exception) {
            receiver.addSuppressed(exception);
        }
    }

    public static boolean areEqual(Object value1, Object value2) {
        // Null equals only null; otherwise the first value's equals decides.
        return value1 != null ? value1.equals(value2) : value2 == null;
    }

    public static boolean isPointInRectangle(LatLng vertex1, LatLng vertex2, LatLng vertex4) {
        // vertex1 and vertex2 are opposite corners of an axis-aligned box, and vertex4 is inside
        // when it falls within both ranges, edges included. With vertex1 at lat 2, lng 3 and
        // vertex2 at lat 0, lng 1, a point at lat 1, lng 3 is inside.
        double longitudeDiff = vertex1.longitude - vertex2.longitude;
        double maxLongitude = longitudeDiff > 0.0d ? vertex1.longitude : vertex2.longitude;
        double minLongitude = longitudeDiff < 0.0d ? vertex1.longitude : vertex2.longitude;
        double latitudeDiff = vertex1.latitude - vertex2.latitude;
        double maxLatitude = latitudeDiff > 0.0d ? vertex1.latitude : vertex2.latitude;
        double minLatitude = latitudeDiff < 0.0d ? vertex1.latitude : vertex2.latitude;

        if (minLongitude <= vertex4.longitude && vertex4.longitude <= maxLongitude) {
            if (minLatitude <= vertex4.latitude && vertex4.latitude <= maxLatitude) {
                return true;
            }
        }
        return false;
    }

    public static final void closeFinally(Closeable closeable, Throwable exception) throws IOException {
        if (closeable != null) {
            // With no pending exception, a close failure propagates. Otherwise the close failure
            // is attached to the pending exception as suppressed, so it does not replace it.
            if (exception == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    addSuppressedException(exception, closeException);
                }
            }
        }
    }

    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }

    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static final void checkToIndex(int toIndex, int size) {
        // Only the upper bound is checked, and a toIndex equal to size passes, as an exclusive
        // end.
        if (toIndex > size) {
            StringBuilder sb = new StringBuilder();
            sb.append("toIndex (");
            sb.append(toIndex);
            sb.append(") is greater than size (");
            sb.append(size);
            sb.append(").");
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    // Names the caller of the failed check, four frames up the stack.
    public static String parameterNullMessage(String paramName) {
        int index = 4;
        String result = "Parameter specified as non-null is null: method ";

        // The fixed index assumes a set call depth below the failed check, so calling this from
        // another nesting names a different frame. A stack shorter than five frames throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement element = Thread.currentThread().getStackTrace()[index];
        StringBuilder sb = new StringBuilder();
        sb.append(result);
        sb.append(element.getClassName());
        sb.append('.');

        sb.append(element.getMethodName());
        sb.append(", parameter ");

        sb.append(paramName);

        return sb.toString();
    }

    public static final Iterator arrayIterator(Object[] array) {
        checkNonNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    public static final Object accumulateIntoList(Object receiver, Object element) {
        // Holds one element bare and several as a list: null then a gives a, a then b gives a new
        // list [a, b], and a later c is appended to that list in place. A single element that is
        // itself an ArrayList is treated as the list.
        if (receiver == null) {
            return element;
        }
        if (receiver instanceof ArrayList) {
            ((ArrayList) receiver).add(element);
            return receiver;
        } else {
            // Capacity 4 leaves room for two more appends before the list grows.
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(receiver);
            arrayList.add(element);
            return arrayList;
        }
    }

    public static void throwReifiedCallError() {
        String message = "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.";
        throw new UnsupportedOperationException(message);
    }

    @Override
    public Object construct() {
        // Gson calls this to instantiate a collection; each call returns a new empty ArrayList, so
        // results never share storage.
        return new ArrayList<>();
    }
}
