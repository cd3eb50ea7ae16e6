/*
 * Reacts to Wi-Fi and connectivity broadcasts. A Wi-Fi state change is only logged. A connectivity
 * change becomes a connected or disconnected flag for an optional NetworkStateListener: connected
 * counts only for Wi-Fi or mobile, but any network that is not connected and available counts as
 * disconnected.
 */
package com.dalroren.xl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public class NetWorkChangeReceiver extends BroadcastReceiver {

    /**
     * Receives the connect/disconnect flag; each callback is skipped while this is null.
     */
    private NetworkStateListener listener;


    @Override
    public void onReceive(Context context, Intent intent) {

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent
                .getAction())) {
            // A missing extra is logged as the default 0.
            int wifiState = intent.getIntExtra(
                    WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent
                .getAction())) {
            NetworkInfo info = (NetworkInfo) intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // Without a NetworkInfo extra the broadcast is ignored.
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // A connected network of any other type falls through with no log and no
                    // callback.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {

                        Log.e("NetWorkChangeReceiver", describeNetworkType(info.getType()) + "连上");

                        if (listener != null) {
                            listener.onNetworkStateChanged(true);
                        }
                    }
                } else {
                    // Reached when the state is not CONNECTED or the network is unavailable,
                    // whatever its type; for a type other than Wi-Fi or mobile the log label is
                    // empty.
                    Log.e("NetWorkChangeReceiver", describeNetworkType(info.getType()) + "断开");
                    if (listener != null) {
                        listener.onNetworkStateChanged(false);
                    }
                }
            }
        }
    }


    private String describeNetworkType(int networkType) {
        switch (networkType) {
            case ConnectivityManager.TYPE_MOBILE:
                return "3G网络数据";
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI网络";
        }

        return "";
    }

    public interface NetworkStateListener {
        void onNetworkStateChanged(boolean isConnect);
    }
}
