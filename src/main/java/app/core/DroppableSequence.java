package app.core;

import kotlin.sequences.Sequence;

/**
 * A sequence that can skip its first n elements without stacking another wrapper on each call.
 */
public interface DroppableSequence<T> extends Sequence<T> {
    Sequence<T> drop(int n);
}
