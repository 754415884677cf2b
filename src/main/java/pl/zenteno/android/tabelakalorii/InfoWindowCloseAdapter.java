package pl.zenteno.android.tabelakalorii;

import com.huawei.hms.maps.HuaweiMap;

import pl.obsalix.msb.maps.Map;

/**
 * Pairs a HuaweiMap info-window-close listener with the library-neutral Map listener.
 */
public final class InfoWindowCloseAdapter implements HuaweiMap.OnInfoWindowCloseListener {
    public final Map.OnInfoWindowCloseListener delegate;

    /**
     * The delegate is stored as given; null is not rejected here.
     */
    public InfoWindowCloseAdapter(Map.OnInfoWindowCloseListener delegate) {
        this.delegate = delegate;
    }
}
