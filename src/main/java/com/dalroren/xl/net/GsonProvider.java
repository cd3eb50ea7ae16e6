package com.dalroren.xl.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson the app uses, for the Retrofit converter and for its own JSON (push data, saved
 * session, upload lists).
 */
public class GsonProvider {

    private static final Gson gson = new GsonBuilder().create();

    public static Gson getGson() {
        return gson;
    }
}
