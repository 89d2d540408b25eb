// Stand-in for the AMap 3D map SDK (com.amap.api.maps): UiSettings. Nothing is drawn, so there are no
// zoom controls to show or hide.
package com.amap.api.maps;

public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
