package pl.obsalix.msb.maps.model

import pl.obsalix.msb.core.runForService

/**
 * Marker hue values for the default marker icon, taken from the active map service.
 */
object BitmapDescriptorFactory {
    /**
     * A value specifying a color for the default marker icon. Specifically, the azure hue value: 210.
     *
     * HUE_AZURE is a value specifying a color for the default marker icon. Specifically, the azure hue value: 210.
     */
    @JvmField
    val HUE_AZURE: Float = runForService({ 210f }, { 210f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the blue hue value: 240.
     *
     * HUE_BLUE is a value specifying a color for the default marker icon. Specifically, the blue hue value: 240.
     */
    @JvmField
    val HUE_BLUE: Float = runForService({ 240f }, { 240f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the cyan hue value: 180.
     *
     * HUE_CYAN is a value specifying a color for the default marker icon. Specifically, the cyan hue value: 180.
     */
    @JvmField
    val HUE_CYAN: Float = runForService({ 180f }, { 180f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the green hue value: 120.
     *
     * HUE_GREEN is a value specifying a color for the default marker icon. Specifically, the green hue value: 120.
     */
    @JvmField
    val HUE_GREEN: Float = runForService({ 120f }, { 120f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the magenta hue value: 300.
     *
     * HUE_MAGENTA is a value specifying a color for the default marker icon. Specifically, the magenta hue value: 300.
     */
    @JvmField
    val HUE_MAGENTA: Float = runForService({ 300f }, { 300f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the orange hue value: 30.
     *
     * HUE_ORANGE is a value specifying a color for the default marker icon. Specifically, the orange hue value: 30.
     */
    @JvmField
    val HUE_ORANGE: Float = runForService({ 30f }, { 30f })

    /**
     *  A value specifying a color for the default marker icon. Specifically, the red hue value: 0.
     *
     * HUE_RED is a value specifying a color for the default marker icon. Specifically, the red hue value: 0.
     */
    @JvmField
    val HUE_RED: Float = runForService({ 0f }, { 0f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the rose hue value: 330.
     *
     * HUE_ROSE is a value specifying a color for the default marker icon. Specifically, the rose hue value: 330.
     */
    @JvmField
    val HUE_ROSE: Float = runForService({ 330f }, { 330f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the violet hue value: 270.
     *
     * HUE_VIOLET is a value specifying a color for the default marker icon. Specifically, the violet hue value: 270.
     */
    @JvmField
    val HUE_VIOLET: Float = runForService({ 270f }, { 270f })

    /**
     * A value specifying a color for the default marker icon. Specifically, the yellow hue value: 60.
     *
     * HUE_YELLOW is a value specifying a color for the default marker icon. Specifically, the yellow hue value: 60.
     */
    @JvmField
    val HUE_YELLOW: Float = runForService({ 60f }, { 60f })
}
