/*
 * Holds whichever platform interstitial ad object the loading classes set and the show classes
 * read.
 */
package pl.obsalix.msb.ads

import pl.obsalix.msb.core.SettableServiceInstance

class AdInterstitial(): SettableServiceInstance()
