package app.util.text;

/**
 * Blank check used by the dialogs and observers.
 */
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return text.toString().trim().isEmpty();
    }
}
