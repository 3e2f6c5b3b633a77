/*
 * Base for restricted suspend lambdas that also report an arity as function objects. It adds the
 * arity passed to its constructor on top of RestrictedFrame and changes toString. With no
 * completion attached, the lambda is rendered through the reflection factory; otherwise the
 * inherited text is used.
 */
package app.coroutines.frames;

import app.util.CommonUtils;
import coroutines.Continuation;
import internal.FunctionBase;
import internal.Reflection;

public abstract class FunctionFrame extends RestrictedFrame implements FunctionBase<Object> {

    private final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString;
        // A null completion selects the lambda-style rendering, while a frame created with a
        // continuation keeps the parent's text.
        if (getCompletion() == null) {
            renderLambdaToString = Reflection.factory.renderLambdaToString(this);
            CommonUtils.checkNotNullParam(renderLambdaToString, "renderLambdaToString(this)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }

    public FunctionFrame(int i) {
        this(i, null);
    }

    public FunctionFrame(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }
}
