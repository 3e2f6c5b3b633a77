/*
 * Calls StringsKt.indexOfAny on the receiver with the stored chars, the start index and the case
 * flag. A negative result gives null; otherwise the result is a Pair of that index and 1. The
 * start index may arrive as any Number and is narrowed with intValue.
 */
package app.util.text;

import app.core.Pair;
import app.util.CommonUtils;

import lambda.Lambda;

import functions.Function2;

public final class CharIndexFinder extends Lambda implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    public CharIndexFinder(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int intValue = ((Number) obj2).intValue();
        CommonUtils.checkNonNullParameter(charSequence, "$this$$receiver");
        int indexOfAny = StringsKt.indexOfAny(charSequence, this.chars, intValue, this.ignoreCase);
        if (indexOfAny < 0) {
            return null;
        }
        return new Pair(Integer.valueOf(indexOfAny), 1);
    }
}
