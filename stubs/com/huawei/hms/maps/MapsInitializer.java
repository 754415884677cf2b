// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): the SDK's start. The stand-in map needs
// no map service, so there is nothing to bind; it keeps the application context it was given.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    static Context context;

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
        MapsInitializer.context = context.getApplicationContext();
    }
}
