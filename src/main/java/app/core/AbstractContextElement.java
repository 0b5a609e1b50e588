/*
 * Provides a base coroutine context element that stores its key and behaves as a context with
 * exactly that one element. fold hands itself to the operation once, while plus, get and minusKey
 * use Kotlin's default element logic.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextElement implements kotlin.coroutines.CoroutineContext.Element {
  public AbstractContextElement(kotlin.coroutines.CoroutineContext.Key<?> key) {
    // The key must be non-null; a null key throws before the field is set.
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  public final kotlin.coroutines.CoroutineContext.Key<?> key;

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    // There is a single element, so the fold is one call: the initial value combined with this
    // element.
    return operation.invoke(initial, this);
  }

  @Override
  public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
  }

  @Override
  public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
    // Returns this element when the key equals its own key, otherwise null.
    return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
  }

  @Override
  public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
    return this.key;
  }

  @Override
  public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
    // Yields the empty context when the key matches, otherwise this element unchanged.
    return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
  }
}
