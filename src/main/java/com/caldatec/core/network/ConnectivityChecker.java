/*
 * Reports whether the device has a usable connection right now. It fetches the system
 * ConnectivityManager through the stored context, takes the active network and then that network's
 * capabilities. A failure at any of these steps yields false, and the result is true only when
 * both the internet and the validated capabilities are present.
 */
package com.caldatec.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityChecker {
    public final Context context;

    public ConnectivityChecker(Context context) {
        super();
        this.context = context;
    }

    public final boolean isConnected() {
        Object service = this.context.getSystemService("connectivity");
        // A missing service, or one of another type, becomes null here, so the method returns
        // false instead of throwing.
        ConnectivityManager cm = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        if (cm == null) {
            return false;
        }
        // No active network, as when no connection is up, gives false before any capability is
        // checked.
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities caps;
        caps = cm.getNetworkCapabilities(activeNetwork);
        if (caps == null) {
            return false;
        }
        // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
        boolean hasInternet = caps.hasCapability(12);
        boolean isValidated = caps.hasCapability(16);
        // A network that offers internet but has not passed validation, such as one held at a
        // captive portal, still gives false.
        return hasInternet && isValidated;
    }
}
