/*
 * Parses decimal text into a boxed Integer or Long and returns null instead of throwing. That
 * happens for empty text, a lone sign, any non-digit, or a value outside the type's range. A
 * leading '-' or '+' is accepted. A null string throws NullPointerException at length().
 */
package app.util.text;

import ext.ViewExtKt;

import app.util.CommonUtils;

public class NumberParser extends ParserImpl {
    // Digits are accumulated as a negative value so that the minimum value fits.
    public static final Integer parseIntOrNull(String str) {
        ViewExtKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            // A first char below '0' can only be a sign. Anything else starts digit parsing at
            // index 0, where letters fail the first digit check.
            int compared = CommonUtils.compareInts(firstChar, 48);
            // The limit starts at -Integer.MAX_VALUE for results that are negated at the end, and
            // widens to Integer.MIN_VALUE after '-', so "-2147483648" fits.
            int limit = -2147483647;
            int index = 1;
            int negative;
            if (compared < 0) {
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    negative = 1;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    negative = 0;
                }
            } else {
                negative = 0;
                index = 0;
            }
            // The initial threshold is a sentinel. The first time result falls below it, it is
            // replaced once by limit / 10, which is -214748364 for either sign, and any later
            // crossing returns null.
            int limitBeforeMultiply = -59652323;
            while (true) {
                if (index >= length) {
                    // Negative input returns the accumulated value as is. Positive input is
                    // negated, which cannot overflow because the limit kept result at or above
                    // -Integer.MAX_VALUE.
                    return negative != 0 ? Integer.valueOf(result) : Integer.valueOf(-result);
                }
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        break;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        break;
                    }
                }
                int scaled = result * 10;
                // For "2147483648", after "214748364" result is -214748364 and scaled is
                // -2147483640, below -2147483647 + 8, so the parse returns null. With a final 7 it
                // passes and returns 2147483647.
                if (scaled < limit + digit) {
                    break;
                }
                // Digits are subtracted, so "42" goes 0, -4, -42 and is returned as 42.
                result = scaled - digit;
                index++;
            }
        }
        return null;
    }

    // Digits are accumulated as a negative value so that the minimum value fits.
    public static final Long parseLongOrNull(String str) {
        ViewExtKt.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            int compared = CommonUtils.compareInts(firstChar, 48);
            long limit = -9223372036854775807L;
            // negative starts at 1 and is cleared for '+' and for unsigned input. For unsigned
            // input index also stays 0.
            int negative = 1;
            if (compared < 0) {
                if (length == 1) {
                    return null;
                }
                if (firstChar == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    negative = 0;
                    index = 1;
                }
            } else {
                negative = 0;
            }
            long result = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            while (true) {
                if (index >= length) {
                    return negative != 0 ? Long.valueOf(result) : Long.valueOf(-result);
                }
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        break;
                    }
                    // For either sign, limit / 10 is -922337203685477580.
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        break;
                    }
                }
                long scaled = result * 10;
                long digitValue = digit;
                // For "-9223372036854775808", the last digit gives scaled equal to Long.MIN_VALUE
                // + 8, which is not below the bound, so the parse returns Long.MIN_VALUE.
                if (scaled < limit + digitValue) {
                    break;
                }
                result = scaled - digitValue;
                index++;
            }
        }
        return null;
    }
}
