package app.core;

import java.util.List;

/** Orders a list of sizes. */
public interface SortStrategy {
    List<SizedItem> sort(List<SizedItem> input);
}
