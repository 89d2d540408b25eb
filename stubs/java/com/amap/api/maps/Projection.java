// Stand-in for the AMap 3D map SDK (com.amap.api.maps): Projection turns a point of the MapView into a
// LatLng with Web Mercator (256 px tiles) around the camera target, turned by the camera bearing (tilt ignored).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final AMap map;
    private final MapView mapView;

    Projection(AMap map, MapView mapView) {
        this.map = map;
        this.mapView = mapView;
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double dx = point.x - mapView.getWidth() / 2.0;
        double dy = point.y - mapView.getHeight() / 2.0;
        double b = Math.toRadians(camera.bearing);
        double wx = dx * Math.cos(b) - dy * Math.sin(b);
        double wy = dx * Math.sin(b) + dy * Math.cos(b);
        double size = worldSize(camera.zoom);
        double x = lngToX(camera.target.longitude, size) + wx;
        double y = latToY(camera.target.latitude, size) + wy;
        return new LatLng(yToLat(y, size), x / size * 360.0 - 180.0);
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    static double lngToX(double lng, double size) {
        return (lng + 180.0) / 360.0 * size;
    }

    static double latToY(double lat, double size) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
    }

    static double yToLat(double y, double size) {
        double n = Math.PI - 2 * Math.PI * y / size;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
