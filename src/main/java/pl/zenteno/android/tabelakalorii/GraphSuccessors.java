/*
 * Returns a Guava graph's successor nodes for one node, using raw types.
 */
package pl.zenteno.android.tabelakalorii;

import com.google.common.graph.Graph;

public final class GraphSuccessors<N> {
    public static Iterable apply(Graph graph, Object node) {
        return graph.successors(node);
    }
}
