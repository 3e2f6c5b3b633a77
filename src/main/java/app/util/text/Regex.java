/*
 * Wraps a java.util.regex.Pattern compiled once in the constructor, where invalid syntax throws
 * PatternSyntaxException. It offers whole-input matching, splitting and the pattern text through
 * toString.
 */
package app.util.text;

import ext.ViewExtKt;

import app.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String str) {
        Pattern compile = Pattern.compile(str);
        CommonUtils.checkNotNullParam(compile, "compile(pattern)");
        this.pattern = compile;
    }

    public final boolean matches(CharSequence charSequence) {
        CommonUtils.checkNonNullParameter(charSequence, "input");
        // The entire input must match; a match on a substring alone gives false.
        return this.pattern.matcher(charSequence).matches();
    }

    /**
     * With no match, the result is a one-element list holding the whole input. Otherwise it holds
     * the text between matches, keeping empty leading, inner and trailing pieces: "," on "a,,b,"
     * gives "a", "", "b", "".
     */
    public final List split(CharSequence charSequence) {
        CommonUtils.checkNonNullParameter(charSequence, "input");
        int start = 0;
        StringsKt.checkLimit(0);
        Matcher matcher = this.pattern.matcher(charSequence);
        if (!matcher.find()) {
            return ViewExtKt.singletonList(charSequence.toString());
        }
        ArrayList arrayList = new ArrayList(10);
        do {
            arrayList.add(charSequence.subSequence(start, matcher.start()).toString());
            start = matcher.end();
        } while (matcher.find());
        arrayList.add(charSequence.subSequence(start, charSequence.length()).toString());
        return arrayList;
    }

    @Override
    public final String toString() {
        String patternText = this.pattern.toString();
        CommonUtils.checkNotNullParam(patternText, "nativePattern.toString()");
        return patternText;
    }
}
