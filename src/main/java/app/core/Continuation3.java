/*
 * Continuation that restates getContext and takes the resume result as a plain Object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
public interface Continuation3<T> extends Continuation<T>
{
    CoroutineContext getContext();
    
    void resumeWith(final Object result);
}
