/*
 * Node in a tree whose children are returned as nodes.
 */
package app.core;

import java.util.List;

public interface TreeNode {

    List<TreeNode> getChildren();
}
