/*
 * Wraps an Android EGLContext handle as a value: two wrappers are equal when their handles are
 * equal under Intrinsics.areEqual, two null handles included, and hashCode agrees with this by
 * returning 0 for a null handle and otherwise the handle's own hash.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.opengl.EGLContext;

/**
 * Wraps the EGLContext handle.
 */
public final class EglContext {
  public final EGLContext context;

  public EglContext(EGLContext context) {
    this.context = context;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EglContext)) {
      return false;
    }
    EglContext other = (EglContext) o;
    if (!Intrinsics.areEqual(context, other.context)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    EGLContext context = this.context;
    return context == null ? 0 : context.hashCode();
  }

  @Override
  public String toString() {
    return "EglContext(native=" + context + ")";
  }
}
