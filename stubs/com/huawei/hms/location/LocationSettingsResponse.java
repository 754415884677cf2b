// Stand-in for com.huawei.hms.location.LocationSettingsResponse (HMS Location kit, not served).
package com.huawei.hms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
