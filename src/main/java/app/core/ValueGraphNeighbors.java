/*
 * Static pass-throughs to a Guava ValueGraph's predecessors and successors of a node, returned as
 * raw iterables.
 */
package app.core;

import com.google.common.graph.ValueGraph;

public final class ValueGraphNeighbors<N, V>
{
    public static Iterable predecessors(final ValueGraph valueGraph, final Object node) {
        return valueGraph.predecessors(node);
    }
    
    public static Iterable successors(final ValueGraph valueGraph, final Object node) {
        return valueGraph.successors(node);
    }
}
