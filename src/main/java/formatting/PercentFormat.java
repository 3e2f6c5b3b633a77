package formatting;

/**
 * Formats a percentage value (0 to 100) with one decimal, as the evaluation summary shows it.
 */
public final class PercentFormat {
    public static String format(double value) {
        return String.format("%.1f", value);
    }
}
