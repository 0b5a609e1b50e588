package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The key is checked non-null once, at construction, and never changes.
 */
public abstract class AbstractContextElement implements ScopeContext.Element {
  public AbstractContextElement(ScopeContext.Key<?> key) {
    Intrinsics.checkNotNullParameter(key, "key");
    this.key = key;
  }

  public final ScopeContext.Key<?> key;

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super ScopeContext.Element, ? extends R> operation) {
    Intrinsics.checkNotNullParameter(operation, "operation");
    return operation.invoke(initial, this);
  }

  @Override
  public ScopeContext plus(ScopeContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // Combining and lookup are delegated to the shared defaults.
    return ScopeContext.Defaults.plus(this, context);
  }

  @Override
  public <E extends ScopeContext.Element> E get(ScopeContext.Key<E> key) {
    return ScopeContext.Element.Defaults.get(this, key);
  }

  @Override
  public ScopeContext.Key<?> getKey() {
    return this.key;
  }

  @Override
  public ScopeContext minusKey(ScopeContext.Key<?> key) {
    return ScopeContext.Element.Defaults.minusKey(this, key);
  }
}
