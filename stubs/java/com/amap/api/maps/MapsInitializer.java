// Stand-in for the AMap 3D map SDK (com.amap.api.maps): MapsInitializer keeps the privacy flags the app sets.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    private static boolean privacyContains;
    private static boolean privacyShow;
    private static boolean privacyAgree;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgree = isAgree;
    }
}
