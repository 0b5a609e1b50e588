package app.core;

import java.util.List;

/**
 * Holds the items of one pipeline and builds the pipeline over them on each value() call.
 */
public abstract class PipelineBase {
    public final List items;
    public final int mode;

    public PipelineBase(List items, int mode) {
        this.items = items;
        this.mode = mode;
    }

    public abstract BaseAnimation createPipeline();

    public final Object value() {
        return createPipeline();
    }
}
