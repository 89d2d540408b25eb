// Stand-in for the AMap 3D map SDK (com.amap.api.maps): CameraUpdateFactory makes the camera changes the app asks for.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return CameraUpdate.ofPosition(position);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return CameraUpdate.ofZoom(zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return CameraUpdate.ofBounds(bounds, padding);
    }
}
