package pl.obsalix.msb.inappupdate

class InAppUpdateServicesBridge {
    companion object {
        /**
         * The immediate threshold is larger than the flexible one, so an aging version gets a
         * flexible prompt first.
         */
        internal val DEFAULT_CONFIG = Config(flexibleUpdateDaysValue = 15, immediateUpdateDaysValue = 40)
    }

    /**
     * Both thresholds count days; the values stay internal to the module.
     */
    data class Config(
        internal val flexibleUpdateDaysValue: Int,
        internal val immediateUpdateDaysValue: Int,
    )
}
