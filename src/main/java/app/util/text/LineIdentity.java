/*
 * Returns each line unchanged after a non-null check. A single shared INSTANCE serves any caller
 * that needs a pass-through line mapper.
 */
package app.util.text;

import app.util.CommonUtils;

import lambda.Lambda;

import functions.Function1;

public final class LineIdentity extends Lambda implements Function1 {
    public static final LineIdentity INSTANCE = new LineIdentity();

    public LineIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        CommonUtils.checkNonNullParameter(str, "line");
        return str;
    }
}
