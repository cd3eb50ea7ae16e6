/*
 * Runs once when the process starts and sets up app-wide state before any screen opens. It stores
 * itself for static access, opens the prefs store, and fills AppConfig's static fields from the
 * package info and display metrics. It then registers the notification channel and starts Fresco.
 * The order matters: the app reference is set first, so getApp() is already non-null while the
 * later steps run.
 */
package com.dalroren.xl.core;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.dalroren.xl.R;
import com.dalroren.xl.config.AppConfig;
import com.dalroren.xl.prefs.PrefsHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * describe: Application。启动时只做与隐私无关的初始化（配置参数、通知渠道、Fresco），
 * Umeng、JPush、ApiClient 由 LaunchActivity 在用户同意隐私协议后初始化。
 */
public class AppHolder extends Application {

    private static AppHolder app;

    public static Application getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else; DensityUtils2.getDeviceId returns "" while this is still null.
        app = this;
        PrefsHelper.init(this, "app_prefs");
        initConfig();
        createNotificationChannel();
        // Buffer memory keeps the pipeline off the native memory chunks.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
        Fresco.initialize(this, config);
    }

    private void initConfig() {
        AppConfig.packageName = getPackageName();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            AppConfig.versionName = info.versionName;
            AppConfig.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Copied after the try, so if the package lookup fails, appVersion takes whatever
        // versionName already held.
        AppConfig.appVersion = AppConfig.versionName;
        // FileUriUtil expects this suffix on the authority, so the value must match the provider
        // declared in the manifest.
        AppConfig.providerAuth = AppConfig.packageName + AppConfig.fileProviderSuffix;
        // The metrics are read once at startup; nothing here refreshes them after a rotation or a
        // configuration change.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        AppConfig.screenWidth2 = dm.widthPixels;
        AppConfig.screenHeight2 = dm.heightPixels;
        AppConfig.density = dm.density;
        AppConfig.scaledDensity = dm.scaledDensity;
        AppConfig.xdpi = dm.xdpi;
    }

    /**
     * The channel "888" that PushMessageReceiver posts its local notifications on.
     */
    private void createNotificationChannel() {
        // Notification channels exist only from API 26; older systems post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("888", getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }
}
