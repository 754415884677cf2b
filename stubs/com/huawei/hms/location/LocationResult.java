// Stand-in for com.huawei.hms.location.LocationResult (HMS Location kit, not served): the locations of one update,
// also carried in an Intent.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class LocationResult implements Parcelable {
    private static final String EXTRA = "com.huawei.hms.location.EXTRA_LOCATION_RESULT";
    public static final Creator<LocationResult> CREATOR = new Creator<LocationResult>() {
        public LocationResult createFromParcel(Parcel in) {
            return new LocationResult(in.createTypedArrayList(Location.CREATOR));
        }

        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = new ArrayList<>(locations);
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA);
    }

    public static LocationResult extractResult(Intent intent) {
        return hasResult(intent) ? intent.getParcelableExtra(EXTRA) : null;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(locations);
    }
}
