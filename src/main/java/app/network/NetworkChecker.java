/*
 * Reports whether the device has a network transport, judged from the active network's
 * capabilities as given by the system connectivity service.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkChecker {
   public static boolean isOnline(Context context) {
      ConnectivityManager manager;
      // When the lookup yields no ConnectivityManager, the capability check is skipped and the
      // method returns true.
      Object service = context.getSystemService("connectivity");
      if (service instanceof ConnectivityManager) {
         manager = (ConnectivityManager) ((ConnectivityManager)service);
      } else {
         manager = null;
      }

      if (manager != null) {
         Network network = manager.getActiveNetwork();
         NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
         // Cellular, Wi-Fi or Ethernet transport counts as online
         if (capabilities == null || !capabilities.hasTransport(0) && !capabilities.hasTransport(1) && !capabilities.hasTransport(3)) {
            return false;
         }
      }
      return true;
   }
}
