/*
 * Returns true only when Wi-Fi is enabled and associated with a network; a network id of -1 means
 * not connected.
 */
package calrivan;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiUtils {
    public static boolean isWifiConnected(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiMgr != null && wifiMgr.isWifiEnabled() && wifiMgr.getConnectionInfo().getNetworkId() != -1;
    }
}
