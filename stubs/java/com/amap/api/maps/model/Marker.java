// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): Marker, one marker kept by AMap.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {

    private final List<Marker> owner;
    private final MarkerOptions options;

    // Made by AMap.addMarker; owner is the map's marker list.
    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    // Nothing is drawn, so there is no info window to show.
    public void showInfoWindow() {
    }

    public void remove() {
        owner.remove(this);
    }
}
