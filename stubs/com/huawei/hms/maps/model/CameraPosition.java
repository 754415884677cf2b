// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): where the map camera looks.
package com.huawei.hms.maps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import java.util.Objects;

public final class CameraPosition implements Parcelable {
    static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Stores the values as given, while the SDK class rejects a null target and a tilt outside 0
     * to 90 degrees; this stub checks neither.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(CameraPosition camera) {
        return new Builder(camera);
    }

    /** Reads the map attributes cameraTargetLat/Lng, cameraZoom, cameraTilt, cameraBearing; null without a target. */
    public static CameraPosition createFromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null || attrs.getAttributeValue(APP_NS, "cameraTargetLat") == null) {
            return null;
        }
        return new CameraPosition(
                new LatLng(attrs.getAttributeFloatValue(APP_NS, "cameraTargetLat", 0f),
                        attrs.getAttributeFloatValue(APP_NS, "cameraTargetLng", 0f)),
                attrs.getAttributeFloatValue(APP_NS, "cameraZoom", 0f),
                attrs.getAttributeFloatValue(APP_NS, "cameraTilt", 0f),
                attrs.getAttributeFloatValue(APP_NS, "cameraBearing", 0f));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition other = (CameraPosition) o;
        return target.equals(other.target) && zoom == other.zoom && tilt == other.tilt && bearing == other.bearing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        LatLng.write(out, target);
        out.writeFloat(zoom);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            return new CameraPosition(LatLng.read(in), in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder() {
        }

        public Builder(CameraPosition camera) {
            target = camera.target;
            zoom = camera.zoom;
            tilt = camera.tilt;
            bearing = camera.bearing;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}
