package app.core;

import java.util.HashMap;
import java.util.Map;

/** A model's weights by tensor name, as read from its weight file. */
public final class WeightModel {
    /** Tensor names of a weight file that the model knows under another name. */
    public static final HashMap aliases = new HashMap();

    public final Map weights;

    public WeightModel(Map weights) {
        if (weights.isEmpty()) {
            throw new IllegalArgumentException("a model needs weights");
        }
        this.weights = weights;
    }
}
