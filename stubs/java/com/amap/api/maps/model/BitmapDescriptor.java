// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): BitmapDescriptor, a marker icon
// (a drawn Bitmap, or the id of a drawable resource).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
