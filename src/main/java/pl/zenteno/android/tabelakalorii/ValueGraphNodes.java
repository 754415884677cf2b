package pl.zenteno.android.tabelakalorii;

import com.google.common.graph.ValueGraph;

public final class ValueGraphNodes<N, V> {
    /**
     * Passes obj straight to adjacentNodes on the given value graph and returns the result as a raw
     * Iterable, so elements need casting by the caller.
     */
    public static Iterable adjacentNodes(ValueGraph valueGraph, Object obj) {
        return valueGraph.adjacentNodes(obj);
    }
}
