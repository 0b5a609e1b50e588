/*
 * Holds a RangeParser parent together with an immutable list of its ChildNode children. Both
 * fields are final.
 */
package app.core;

import com.google.common.collect.ImmutableList;

public final class ChildrenHolder {
   public final RangeParser parent;
   public final ImmutableList<ChildNode> children;

   public ChildrenHolder(RangeParser parent, ImmutableList<ChildNode> children) {
      this.parent = parent;
      this.children = ImmutableList.copyOf(children);
   }
}
