/*
 * Reports whether the device currently has an active network that is connected, asking the system
 * connectivity service afresh on each call.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkDetector {

    /**
     * True when a network is connected.
     */
    public static boolean detect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service to ask, the method answers false instead of risking a null
        // dereference below.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing active network and one that exists but is not connected both give false.
        return info != null && info.isConnected();
    }
}
