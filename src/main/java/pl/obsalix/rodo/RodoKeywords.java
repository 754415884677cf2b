package pl.obsalix.rodo;

/**
 * Holds no members.
 */
public class RodoKeywords {
}
