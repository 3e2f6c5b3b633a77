/*
 * Builds text by putting each argument, in order, into the next %s of a template, and gives a
 * null-safe equality check. lenientFormat first turns every argument into a string, catching any
 * exception its toString throws. It then makes one left-to-right pass that fills placeholders, and
 * finally appends any arguments left over in square brackets.
 */
package app.text;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * 字符串格式化工具类。
 */
public final class FormatUtils {
    /**
     * 使用占位符 {@code %s} 格式化字符串。这与
     * {@link java.lang.String#format(String, Object...)} 类似，但更宽容：
     * 参数的 toString() 抛出异常时以替代文本代替，多余的参数追加在方括号中。
     */
    public static String lenientFormat(
            @NullableDecl String template, @NullableDecl Object... args) {
        template = String.valueOf(template); // null -> "null"
        // A null varargs array becomes a one-element array, so the output shows it instead of
        // failing.
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        // 将每个参数转换为字符串
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            try {
                // String.valueOf turns null into "null", so only exceptions thrown by an
                // argument's own toString reach the catch.
                arg = String.valueOf(arg);
            } catch (Exception e) {
                // Default toString() behavior - see Object.toString()
                String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }
            // The caller's varargs array is overwritten in place with the converted strings.
            args[i] = arg;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            // Example: template "a%sb%s" with args x, y, z. The first %s is at 1, so "a" and "x"
            // are appended and the start moves to 3. The next %s is at 4, giving "b" and "y" with
            // the start at 6. No %s is found after that, so z is appended as " [z]", giving "axby
            // [z]".
            int placeholderStart = template.indexOf("%s", templateStart);
            // If the arguments run out first, the remaining placeholders stay as literal text:
            // "a%s%s" with the single argument x gives "ax%s".
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * 空安全的相等判断。
     */
    public static boolean equal(@NullableDecl Object a, @NullableDecl Object b) {
        // a == b covers the case where both are null. Otherwise a's equals decides, so an equals
        // that is not symmetric affects the result.
        return a == b || (a != null && a.equals(b));
    }
}
