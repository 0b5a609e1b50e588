package app.core;

import kotlin.jvm.functions.Function1;

/** The safe cast of BaseKeyedCloseable's context key: an element that is a BaseKeyedCloseable, else null. */
public final class SafeCastFunction implements Function1<Object, Object> {
    public static final SafeCastFunction INSTANCE = new SafeCastFunction();

    @Override
    public Object invoke(Object element) {
        return element instanceof BaseKeyedCloseable ? element : null;
    }
}
