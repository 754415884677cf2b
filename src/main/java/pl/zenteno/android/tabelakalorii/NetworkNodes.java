package pl.zenteno.android.tabelakalorii;

import com.google.common.graph.Network;

public final class NetworkNodes<N, E> {
    /**
     * Passes obj straight to successors on the given network and returns the result as a raw Iterable, so
     * callers must cast the elements themselves.
     */
    public static Iterable successors(Network network, Object obj) {
        return network.successors(obj);
    }
}
