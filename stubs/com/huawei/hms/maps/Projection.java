// Stand-in for the Huawei Maps SDK (com.huawei.hms.maps, not served): screen pixels to and from coordinates, in
// plain Web Mercator around the camera (256 px tiles, no tilt or bearing).
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {
    private final double worldSize;
    private final double left;
    private final double top;
    private final int width;
    private final int height;

    /**
     * The camera target always sits at the view's centre here, because map padding is not applied,
     * whereas the SDK's projection moves the centre by the map's padding.
     */
    Projection(CameraPosition camera, int width, int height) {
        this.width = width;
        this.height = height;
        worldSize = 256 * Math.pow(2, camera.zoom);
        left = x(camera.target.longitude) - width / 2.0;
        top = y(camera.target.latitude) - height / 2.0;
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * worldSize;
    }

    private double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(x(point.longitude) - left), (int) Math.round(y(point.latitude) - top));
    }

    public LatLng fromScreenLocation(Point point) {
        double wx = (left + point.x) / worldSize;
        double wy = (top + point.y) / worldSize;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy)))), wx * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                LatLngBounds.builder().include(nearLeft).include(nearRight).include(farLeft).include(farRight).build());
    }
}
