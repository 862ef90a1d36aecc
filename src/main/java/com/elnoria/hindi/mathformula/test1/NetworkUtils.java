/*
 * Reports whether the device has an active network that is connected, asking the system
 * connectivity service.
 */
package com.elnoria.hindi.mathformula.test1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives false, and so does one that exists but isn't connected yet.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
