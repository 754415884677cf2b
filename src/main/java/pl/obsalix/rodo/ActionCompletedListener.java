/*
 * Callbacks that RodoActivity implements and registers on its RodoView, for an action that closed,
 * was cancelled or failed.
 */
package pl.obsalix.rodo;

interface ActionCompletedListener {
    void onActionClosed();
    void onActionCancelled();
    void onActionFailed();
}
