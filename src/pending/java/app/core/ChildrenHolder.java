package app.core;

import com.google.common.collect.ImmutableList;

public final class ChildrenHolder {
   public final ParentNode parent;
   public final ImmutableList<ChildNode> children;

   public ChildrenHolder(ParentNode parent, ImmutableList<ChildNode> children) {
      this.parent = parent;
      // copyOf rejects a null list or null elements.
      this.children = ImmutableList.copyOf(children);
   }
}
