/*
 * Builds an animation pipeline over the inherited items list. Kind 0 yields a ParallelPipeline,
 * and any other kind yields a SequencePipeline.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PipelineFactory extends PipelineBase {
    public final int kind;

    @Override
    public final BaseAnimation createPipeline() {
        switch (this.kind) {
            case 0 -> {
                return new ParallelPipeline((List) items);
            }
            default -> {
                return new SequencePipeline((List) items);
            }
        }
    }


    public PipelineFactory(ArrayList arrayList, int i) {
        // The superclass always receives 1, whatever the kind.
        super(arrayList, 1);
        kind = i;
    }
}
