/*
 * Holds a name, an enabled flag and a tag list for subclasses to build on. The list is exposed
 * only through an unmodifiable view, so writes through tags throw.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public abstract class NamedTagSet implements SelfTypedItem<NamedTagSet> {
  public final boolean enabled;
  public final String name;
  public final List<String> tags;

  public NamedTagSet(String name, List<String> tags, boolean enabled) {
    this.name = name;
    this.tags = Collections.unmodifiableList(tags);
    this.enabled = enabled;
  }

}
