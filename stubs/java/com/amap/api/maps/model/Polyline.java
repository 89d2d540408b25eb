// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): Polyline, one line kept by AMap.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {

    private final List<Polyline> owner;
    private final PolylineOptions options;

    // Made by AMap.addPolyline; owner is the map's line list.
    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        owner.remove(this);
    }
}
