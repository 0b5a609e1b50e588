package app.core;

import java.util.List;

/**
 * All items run together: the value is the whole list at any progress.
 */
public final class ParallelPipeline extends BaseAnimation<Object, List<?>> {

    public ParallelPipeline(List<?> items) {
        super(items);
    }

    @Override
    public List<?> getValue() {
        return items;
    }
}
