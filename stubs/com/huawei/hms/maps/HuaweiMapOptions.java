// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): the options a map is made with, kept in a
// Bundle under the names of the map's XML attributes.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLngBounds;

public final class HuaweiMapOptions implements Parcelable {
    private static final String[] FLAGS = {"ambientEnabled", "uiCompass", "liteMode", "uiMapToolbar",
            "uiRotateGestures", "uiScrollGestures", "uiTiltGestures", "useViewLifecycle", "zOrderOnTop",
            "uiZoomControls", "uiZoomGestures"};

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final Bundle values;

    public HuaweiMapOptions() {
        this(new Bundle());
    }

    private HuaweiMapOptions(Bundle values) {
        this.values = values;
    }

    /** Reads the map's attributes (mapType, cameraZoom, uiCompass, ...) from a layout; null without attributes. */
    public static HuaweiMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        HuaweiMapOptions options = new HuaweiMapOptions();
        for (String flag : FLAGS) {
            if (attrs.getAttributeValue(APP_NS, flag) != null) {
                options.values.putBoolean(flag, attrs.getAttributeBooleanValue(APP_NS, flag, false));
            }
        }
        options.mapType(attrs.getAttributeIntValue(APP_NS, "mapType", HuaweiMap.MAP_TYPE_NORMAL));
        options.values.putParcelable("camera", CameraPosition.createFromAttributes(context, attrs));
        options.values.putParcelable("latLngBounds", LatLngBounds.createFromAttributes(context, attrs));
        return options;
    }

    private HuaweiMapOptions flag(String name, boolean value) {
        values.putBoolean(name, value);
        return this;
    }

    private Boolean flag(String name) {
        return values.containsKey(name) ? values.getBoolean(name) : null;
    }

    private Float number(String name) {
        return values.containsKey(name) ? values.getFloat(name) : null;
    }

    public HuaweiMapOptions ambientEnabled(boolean enabled) {
        return flag("ambientEnabled", enabled);
    }

    public HuaweiMapOptions compassEnabled(boolean enabled) {
        return flag("uiCompass", enabled);
    }

    public HuaweiMapOptions liteMode(boolean enabled) {
        return flag("liteMode", enabled);
    }

    public HuaweiMapOptions mapToolbarEnabled(boolean enabled) {
        return flag("uiMapToolbar", enabled);
    }

    public HuaweiMapOptions rotateGesturesEnabled(boolean enabled) {
        return flag("uiRotateGestures", enabled);
    }

    public HuaweiMapOptions scrollGesturesEnabled(boolean enabled) {
        return flag("uiScrollGestures", enabled);
    }

    public HuaweiMapOptions tiltGesturesEnabled(boolean enabled) {
        return flag("uiTiltGestures", enabled);
    }

    public HuaweiMapOptions useViewLifecycleInFragment(boolean enabled) {
        return flag("useViewLifecycle", enabled);
    }

    public HuaweiMapOptions zOrderOnTop(boolean enabled) {
        return flag("zOrderOnTop", enabled);
    }

    public HuaweiMapOptions zoomControlsEnabled(boolean enabled) {
        return flag("uiZoomControls", enabled);
    }

    public HuaweiMapOptions zoomGesturesEnabled(boolean enabled) {
        return flag("uiZoomGestures", enabled);
    }

    public HuaweiMapOptions camera(CameraPosition camera) {
        values.putParcelable("camera", camera);
        return this;
    }

    public HuaweiMapOptions latLngBoundsForCameraTarget(LatLngBounds bounds) {
        values.putParcelable("latLngBounds", bounds);
        return this;
    }

    public HuaweiMapOptions mapType(int mapType) {
        values.putInt("mapType", mapType);
        return this;
    }

    public HuaweiMapOptions maxZoomPreference(float zoom) {
        values.putFloat("maxZoomPreference", zoom);
        return this;
    }

    public HuaweiMapOptions minZoomPreference(float zoom) {
        values.putFloat("minZoomPreference", zoom);
        return this;
    }

    public Boolean getAmbientEnabled() {
        return flag("ambientEnabled");
    }

    public Boolean getCompassEnabled() {
        return flag("uiCompass");
    }

    public Boolean getLiteMode() {
        return flag("liteMode");
    }

    public Boolean getMapToolbarEnabled() {
        return flag("uiMapToolbar");
    }

    public Boolean getRotateGesturesEnabled() {
        return flag("uiRotateGestures");
    }

    public Boolean getScrollGesturesEnabled() {
        return flag("uiScrollGestures");
    }

    public Boolean getTiltGesturesEnabled() {
        return flag("uiTiltGestures");
    }

    public Boolean getUseViewLifecycleInFragment() {
        return flag("useViewLifecycle");
    }

    public Boolean getZOrderOnTop() {
        return flag("zOrderOnTop");
    }

    public Boolean getZoomControlsEnabled() {
        return flag("uiZoomControls");
    }

    public Boolean getZoomGesturesEnabled() {
        return flag("uiZoomGestures");
    }

    @SuppressWarnings("deprecation")
    public CameraPosition getCamera() {
        return values.getParcelable("camera");
    }

    @SuppressWarnings("deprecation")
    public LatLngBounds getLatLngBoundsForCameraTarget() {
        return values.getParcelable("latLngBounds");
    }

    public int getMapType() {
        return values.getInt("mapType", HuaweiMap.MAP_TYPE_NORMAL);
    }

    public Float getMaxZoomPreference() {
        return number("maxZoomPreference");
    }

    public Float getMinZoomPreference() {
        return number("minZoomPreference");
    }

    @Override
    public String toString() {
        return "HuaweiMapOptions" + values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    public static final Creator<HuaweiMapOptions> CREATOR = new Creator<HuaweiMapOptions>() {
        @Override
        public HuaweiMapOptions createFromParcel(Parcel in) {
            return new HuaweiMapOptions(in.readBundle(HuaweiMapOptions.class.getClassLoader()));
        }

        @Override
        public HuaweiMapOptions[] newArray(int size) {
            return new HuaweiMapOptions[size];
        }
    };
}
