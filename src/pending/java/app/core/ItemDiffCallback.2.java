/*
 * Compares two CloudFileItem values for a list: one method matches them by id with ==, the other
 * by path through Intrinsics.areEqual, where two null paths count as equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ItemDiffCallback extends androidx.recyclerview.widget.o.e
{
  @Override
  public final boolean a(Object first, Object second)
  {
    first = (CloudFileItem)first;
    second = (CloudFileItem)second;
    return ((CloudFileItem)first).id == ((CloudFileItem)second).id;
  }
  
  @Override
  public final boolean b(Object first, Object second)
  {
    first = (CloudFileItem)first;
    second = (CloudFileItem)second;
    return Intrinsics.areEqual(((CloudFileItem)first).path, ((CloudFileItem)second).path);
  }
}
