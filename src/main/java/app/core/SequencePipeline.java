package app.core;

import java.util.List;

/**
 * The items run one after another: the value is the item whose share of the progress is current,
 * or null when there are none.
 */
public final class SequencePipeline extends BaseAnimation<Object, Object> {

    public SequencePipeline(List<?> items) {
        super(items);
    }

    @Override
    public Object getValue() {
        if (items.isEmpty()) {
            return null;
        }
        int index = Math.min(items.size() - 1, (int) (progress * items.size()));
        return items.get(index);
    }
}
