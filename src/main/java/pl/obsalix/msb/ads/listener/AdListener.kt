/*
 * Shared ad callbacks with empty defaults, so subclasses override only what they need.
 */
package pl.obsalix.msb.ads.listener

open class AdListener {
    open fun onClosed() {}
    open fun onFailedToLoad(errorCode: Int) {}
    open fun onClicked() {}
    open fun onLoaded() {}
    open fun onOpened() {}
    open fun onImpression() {}
}
