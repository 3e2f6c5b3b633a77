/*
 * Base for suspend lambdas that also report an arity as function objects. It adds the arity passed
 * to its constructor on top of ResumableFrame's context and interception handling. toString
 * renders the lambda through the reflection factory when no completion is attached and otherwise
 * uses the inherited text.
 */
package app.coroutines.frames;

import app.util.CommonUtils;
import coroutines.Continuation;
import internal.FunctionBase;
import internal.Reflection;

public abstract class SuspendFrame extends ResumableFrame implements FunctionBase<Object> {

    private final int arity;

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        String renderLambdaToString;
        // A null completion selects the lambda-style rendering, while a frame bound to a
        // continuation keeps the parent's text.
        if (getCompletion() == null) {
            renderLambdaToString = Reflection.factory.renderLambdaToString(this);
            CommonUtils.checkNotNullParam(renderLambdaToString, "renderLambdaToString(this)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }

    public SuspendFrame(int i) {
        this(i, null);
    }

    public SuspendFrame(int i, Continuation<Object> continuation) {
        // The context comes from the continuation through ResumableFrame, so a null continuation
        // leaves it null.
        super(continuation);
        this.arity = i;
    }
}
