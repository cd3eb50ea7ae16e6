package com.dalroren.xl.config;

import android.text.TextUtils;

import com.dalroren.xl.api2.MainApi;
import com.dalroren.xl.model.OnLineConfig;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.net.model.BaseDataResponse;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.prefs.PrefsHelper;

/**
 * The server's online config (the startup ad). The last config received is kept in the prefs, so
 * a launch shows the ad that the previous launch loaded while loadConfig fetches the next one.
 */
public class AdConfigManager {

    private static final String KEY_CONFIG = "online_config";

    private static volatile AdConfigManager instance;

    private volatile OnLineConfig config;

    private AdConfigManager() {
        String json = PrefsHelper.getString(KEY_CONFIG);
        if (!TextUtils.isEmpty(json)) {
            try {
                config = GsonProvider.getGson().fromJson(json, OnLineConfig.class);
            } catch (Exception e) {
                // A stored config that no longer parses is dropped.
                config = null;
            }
        }
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the server for the config; the answer replaces the kept one.
     */
    public void loadConfig() {
        ServiceFactory.getInstance().create(MainApi.class).getOnLineConfig()
                .enqueue(new ApiCallback<BaseDataResponse<OnLineConfig>>() {
                    @Override
                    public void onSuccess(BaseDataResponse<OnLineConfig> response) {
                        if (response == null || response.resultMessage == null) {
                            return;
                        }
                        config = response.resultMessage;
                        PrefsHelper.putString(KEY_CONFIG, GsonProvider.getGson().toJson(config));
                    }

                    @Override
                    public boolean onFail(int code, BaseDataResponse<OnLineConfig> response, Throwable e) {
                        // The kept config stays; no message is shown at startup.
                        return true;
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    public boolean hasStartupAd() {
        OnLineConfig current = config;
        return current != null && current.hasAd();
    }

    public OnLineConfig getConfig() {
        return config;
    }
}
