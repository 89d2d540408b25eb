// Stand-in for the AMap 3D map SDK (com.amap.api.maps): MapsInitializer takes the privacy flags the app sets.
// The stand-in map reaches no AMap service, so nothing here waits on them.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
