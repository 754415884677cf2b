// Stand-in for com.huawei.hms.push.HmsMessaging (HMS Push kit, not served): without HMS Core topic calls fail, as on
// such a device; with it they need the app's token first (see HmsInstanceId) and keep the app's topics.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;
import java.util.HashSet;
import java.util.Set;

public class HmsMessaging {
    /** The status of a topic call made before the app has a token. */
    public static final int ERROR_NO_TOKEN = 907122030;
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context;
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public Task<Void> subscribe(String topic) {
        return changeTopics(topic, true);
    }

    public Task<Void> unsubscribe(String topic) {
        return changeTopics(topic, false);
    }

    private Task<Void> changeTopics(String topic, boolean subscribe) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        SharedPreferences store = HmsInstanceId.store(context);
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (status != HuaweiApiAvailability.SUCCESS) {
            source.setException(new ApiException(status, "HMS Core is not installed"));
        } else if (topic == null || topic.isEmpty()) {
            source.setException(new ApiException(HmsInstanceId.ARGUMENTS_INVALID, "topic is empty"));
        } else if (!store.contains("token")) {
            source.setException(new ApiException(ERROR_NO_TOKEN, "no token"));
        } else {
            Set<String> topics = new HashSet<>(store.getStringSet("topics", new HashSet<>()));
            if (subscribe) {
                topics.add(topic);
            } else {
                topics.remove(topic);
            }
            store.edit().putStringSet("topics", topics).commit();
            source.setResult(null);
        }
        return source.getTask();
    }
}
