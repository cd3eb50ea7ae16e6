package com.dalroren.xl.api;

import android.content.Context;

import com.dalroren.xl.network.ServiceFactory;

/**
 * Sets up the app's HTTP client: called at launch and again after a login, so services created
 * from then on are built afresh (current server address, new connections).
 */
public class ApiClient {

    public static void init(Context context) {
        ServiceFactory.getInstance().reset();
    }
}
