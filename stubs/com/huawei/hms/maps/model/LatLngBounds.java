// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): a latitude/longitude rectangle.
package com.huawei.hms.maps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class LatLngBounds implements Parcelable {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Accepts any two corners, while the SDK class throws IllegalArgumentException when the
     * southwest latitude lies north of the northeast latitude.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Reads the map attributes latLngBoundsSouthWestLatitude/Longitude and ...NorthEast...; null without them. */
    public static LatLngBounds createFromAttributes(Context context, AttributeSet attrs) {
        String ns = CameraPosition.APP_NS;
        if (attrs == null || attrs.getAttributeValue(ns, "latLngBoundsSouthWestLatitude") == null) {
            return null;
        }
        return new LatLngBounds(
                new LatLng(attrs.getAttributeFloatValue(ns, "latLngBoundsSouthWestLatitude", 0f),
                        attrs.getAttributeFloatValue(ns, "latLngBoundsSouthWestLongitude", 0f)),
                new LatLng(attrs.getAttributeFloatValue(ns, "latLngBoundsNorthEastLatitude", 0f),
                        attrs.getAttributeFloatValue(ns, "latLngBoundsNorthEastLongitude", 0f)));
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }

    /**
     * Tests longitude as a plain range, so bounds whose west edge lies east of their east edge
     * contain no point here, while the SDK class treats such bounds as crossing the 180th
     * meridian.
     */
    public boolean contains(LatLng point) {
        return point.latitude >= southwest.latitude && point.latitude <= northeast.latitude
                && point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
    }

    public LatLngBounds including(LatLng point) {
        return new Builder().include(southwest).include(northeast).include(point).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        LatLng.write(out, southwest);
        LatLng.write(out, northeast);
    }

    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            return new LatLngBounds(LatLng.read(in), LatLng.read(in));
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (south > north) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
