// Stand-in for com.huawei.hms.location.LocationSettingsRequest (HMS Location kit, not served).
package com.huawei.hms.location;

public class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static class Builder {
        /**
         * The request is dropped, so the built object carries none, unlike the library's builder,
         * which keeps every request added.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
