// Stand-in for the AMap 3D map SDK (com.amap.api.maps): CameraUpdate is one change of the camera, made by
// CameraUpdateFactory and applied by AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {

    private CameraPosition position;
    private Float zoom;
    private LatLngBounds bounds;
    private int padding;

    static CameraUpdate ofPosition(CameraPosition position) {
        CameraUpdate u = new CameraUpdate();
        u.position = position;
        return u;
    }

    static CameraUpdate ofZoom(float zoom) {
        CameraUpdate u = new CameraUpdate();
        u.zoom = zoom;
        return u;
    }

    static CameraUpdate ofBounds(LatLngBounds bounds, int padding) {
        CameraUpdate u = new CameraUpdate();
        u.bounds = bounds;
        u.padding = padding;
        return u;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (zoom != null) {
            return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
        }
        // Centre on the bounds, north up, at the largest zoom that fits them inside the padded view.
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double unit = Projection.worldSize(0);
        double x1 = Projection.lngToX(sw.longitude, unit);
        double x2 = Projection.lngToX(ne.longitude, unit);
        double y1 = Projection.latToY(ne.latitude, unit);
        double y2 = Projection.latToY(sw.latitude, unit);
        LatLng centre = new LatLng(Projection.yToLat((y1 + y2) / 2, unit), ((x1 + x2) / 2) / unit * 360.0 - 180.0);
        float z = current.zoom;
        double w = width - 2.0 * padding;
        double h = height - 2.0 * padding;
        if (w > 0 && h > 0 && (x2 - x1 > 0 || y2 - y1 > 0)) {
            double zx = x2 - x1 > 0 ? Math.log(w / (x2 - x1)) / Math.log(2) : 20;
            double zy = y2 - y1 > 0 ? Math.log(h / (y2 - y1)) / Math.log(2) : 20;
            z = (float) Math.max(3, Math.min(20, Math.min(zx, zy)));
        }
        return new CameraPosition(centre, z, 0, 0);
    }
}
