// Stand-in for com.huawei.agconnect.AGConnectOptionsBuilder (AppGallery Connect core, not served).
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions(context);
    }
}
