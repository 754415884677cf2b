/*
 * Cannot be instantiated, because its only constructor always throws
 * UnsupportedOperationException.
 */
package pl.obsalix.rodo;

public class RodoTraffic {

    public RodoTraffic() {
        throw new UnsupportedOperationException("Utility class!");
    }
}
