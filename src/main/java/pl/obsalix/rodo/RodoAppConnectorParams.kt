/*
 * Bundles the settings for a Rodo app connector and creates them through a fluent Builder. Each
 * setter stores its value and returns the same builder so calls can be chained. build checks that
 * a traffic listener and a color were supplied and takes every other value from its default.
 */
package pl.obsalix.rodo

import androidx.annotation.ColorRes
import kotlin.jvm.JvmOverloads

/**
 * state and client are var, so they can still change after construction, unlike the other
 * properties.
 */
class RodoAppConnectorParams(

    val trafficListener: RodoTrafficListener,
    @ColorRes val color: Int,
    var state: RodoAppConnector.RodoState,
    var client: RodoAppConnector.RodoClient,
    val enabled: Boolean,
    val agreementListener: AgreementChangeListener?
)
{
    class Builder @JvmOverloads constructor(
        private var trafficListener: RodoTrafficListener? = null,
        @ColorRes private var color: Int? = null,
        private var rodoState: RodoAppConnector.RodoState = RodoAppConnector.RodoState.PARTNERS_ANALYTICS,
        private var rodoClient: RodoAppConnector.RodoClient = RodoAppConnector.RodoClient.OBSALIX,
        private var enabled: Boolean = false,
        private var agreementListener: AgreementChangeListener? = null
    ) {

        fun trafficListener(value: RodoTrafficListener): Builder {
            this.trafficListener = value
            return this
        }

        fun agreementListener(value: AgreementChangeListener): Builder {
            this.agreementListener = value
            return this
        }

        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        fun state(value: RodoAppConnector.RodoState): Builder {
            this.rodoState = value
            return this
        }

        fun client(value: RodoAppConnector.RodoClient): Builder {
            this.rodoClient = value
            return this
        }

        fun enabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun build(): RodoAppConnectorParams {

            // A missing required value throws UninitializedFieldException. For example,
            // Builder().trafficListener(l).color(c).build() gives state PARTNERS_ANALYTICS, client
            // OBSALIX, enabled false and no agreement listener, while leaving out color throws at
            // the check below.
            val _trafficListener = trafficListener
                ?: throw UninitializedFieldException("call a rodoTrafficListener function on the builder")

            val _color = color
                ?: throw UninitializedFieldException("call a rodoColor function on the builder")

            return RodoAppConnectorParams(
                trafficListener = _trafficListener,
                color = _color,
                state = rodoState,
                client = rodoClient,
                enabled = enabled,
                agreementListener = agreementListener
            )
        }
    }
}
