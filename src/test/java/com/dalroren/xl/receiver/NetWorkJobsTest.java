/*
 * Checks that the manifest registers NetWorkChangeReceiver for both the connectivity and the
 * wifi-state actions, and that the receiver logs what the broadcasts carry. Four broadcasts are
 * sent, the main looper is drained to deliver them, and ShadowLog is read back per tag.
 */
package com.dalroren.xl.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetWorkJobsTest extends AppTestBase {

    // N7: the manifest's receiver takes both actions; the system's broadcasts reach it and it logs the
    // wifi state and each network coming and going, as the code does (no listener is ever set)
    @Test
    public void networkBroadcastsReachTheDeclaredReceiver() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(shadowOf(app).getReceiversForIntent(change).get(0) instanceof NetWorkChangeReceiver);
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).get(0) instanceof NetWorkChangeReceiver);
        // The log is cleared so that only the lines from the broadcasts below are compared.
        ShadowLog.clear();

        // WIFI_STATE_ENABLED is 3, which gives the expected "wifiState:3" under the tag TAG.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        app.sendBroadcast(new Intent(change).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        app.sendBroadcast(new Intent(change).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED)));
        // A connectivity broadcast with no network info adds no line, so the list holds just two
        // entries.
        app.sendBroadcast(new Intent(change));
        // The broadcasts are queued; draining the main looper runs onReceive for each one in
        // sending order.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("wifiState:3", ShadowLog.getLogsForTag("TAG").get(0).msg);
        List<String> changes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NetWorkChangeReceiver")) changes.add(item.msg);
        // The order follows the sending order: wifi connected first, then mobile disconnected.
        assertEquals(java.util.Arrays.asList("WIFI网络连上", "3G网络数据断开"), changes);
    }
}
