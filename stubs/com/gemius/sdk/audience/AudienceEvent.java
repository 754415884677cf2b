// Stand-in for the Gemius audience SDK's AudienceEvent (the SDK is not served, and its collector can't
// be reached here): sendEvent() keeps the hit, with the collector host, script id, app info, event type
// and extra parameters, in SENT_HITS for a run or a test to read, and logs it under the tag "Gemius".
package com.gemius.sdk.audience;

import android.content.Context;
import android.util.Log;

import com.gemius.sdk.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AudienceEvent extends BaseEvent {
    public static final List<Map<String, String>> SENT_HITS = Collections.synchronizedList(new ArrayList<>());

    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    public AudienceEvent(Context context) {
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("host", config.hitCollectorHost);
        hit.put("script", config.scriptIdentifier);
        hit.put("app", Config.getAppInfo());
        hit.put("type", String.valueOf(eventType));
        hit.putAll(extraParameters);
        SENT_HITS.add(hit);
        if (Config.isLoggingEnabled()) {
            Log.i("Gemius", "hit " + hit);
        }
    }
}
