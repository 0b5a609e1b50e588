package app.core;

import kotlin.jvm.internal.Intrinsics;
public abstract class ArityLambda extends BaseContinuation implements ArityFunction<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public ArityLambda(int arity) {
        this(arity, null);
    }

    public ArityLambda(int arity, ContinuationWithIdentity0<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        String s;
        // With a completion, the inherited continuation text is used. Without one, the lambda is
        // rendered through LambdaRenderer and the result must be non-null.
        if (this.getCompletion() != null) {
            s = super.toString();
        } else {
            Reflection.REFLECTION_FACTORY.getClass();
            s = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        }
        return s;
    }
}
