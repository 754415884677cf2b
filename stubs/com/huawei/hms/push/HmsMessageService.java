// Stand-in for com.huawei.hms.push.HmsMessageService (HMS Push kit, not served): the service that HMS Core starts to
// deliver push events; without HMS Core nothing starts it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Unlike HMS Push, this class has no onMessageReceived or onNewToken callbacks to override.
 */
public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
