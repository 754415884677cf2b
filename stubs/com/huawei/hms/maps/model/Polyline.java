// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): a polyline the stand-in map keeps
// (nothing is drawn).
package com.huawei.hms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final String id;
    private final Collection<Polyline> shownOn;
    private List<LatLng> points;
    private List<PatternItem> pattern;
    private Cap startCap;
    private Cap endCap;
    private Object tag;
    private float width;
    private float zIndex;
    private int color;
    private int jointType;
    private boolean clickable;
    private boolean geodesic;
    private boolean visible;

    /** Made by the stand-in map, which lists the polyline in {@code shownOn} until it is removed. */
    public Polyline(String id, PolylineOptions options, Collection<Polyline> shownOn) {
        this.id = id;
        this.shownOn = shownOn;
        points = new ArrayList<>(options.points);
        pattern = options.pattern;
        startCap = options.startCap;
        endCap = options.endCap;
        width = options.width;
        zIndex = options.zIndex;
        color = options.color;
        jointType = options.jointType;
        clickable = options.clickable;
        geodesic = options.geodesic;
        visible = options.visible;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
    }

    public Cap getStartCap() {
        return startCap;
    }

    public void setStartCap(Cap startCap) {
        this.startCap = startCap;
    }

    public Cap getEndCap() {
        return endCap;
    }

    public void setEndCap(Cap endCap) {
        this.endCap = endCap;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
