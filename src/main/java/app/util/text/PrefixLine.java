/*
 * Joins the stored prefix and each incoming line through StringAppender.join on a new
 * StringBuilder, after a non-null check on the line. The prefix is set once in the no-argument
 * constructor.
 */
package app.util.text;

import strings.StringAppender;

import app.util.CommonUtils;

import lambda.Lambda;

import functions.Function1;

public final class PrefixLine extends Lambda implements Function1 {
    public final String prefix;

    public PrefixLine() {
        super(1);
        this.prefix = "";
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        CommonUtils.checkNonNullParameter(str, "line");
        StringBuilder sb = new StringBuilder();
        return StringAppender.join(sb, this.prefix, str);
    }
}
