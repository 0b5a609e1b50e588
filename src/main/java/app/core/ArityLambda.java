package app.core;

import kotlin.jvm.internal.Intrinsics;
public abstract class ArityLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements kotlin.jvm.internal.FunctionBase<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public ArityLambda(int arity) {
        this(arity, null);
    }

    public ArityLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        String s;
        // With a completion, the inherited continuation text is used. Without one, the lambda is
        // rendered through Reflection and the result must be non-null.
        if (this.getCompletion() != null) {
            s = super.toString();
        } else {
            s = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        }
        return s;
    }
}
