/*
 * Keeps app-wide settings in static fields on top of AppConstants. Version, package, screen
 * metrics and network type are mutable and keep their Java defaults until other code sets them.
 * Device id, system version string and brand are computed once, when the class is first loaded.
 */
package com.dalroren.xl.config;

import android.os.Build;

import com.dalroren.xl.core.AppConstants;
import com.dalroren.xl.core.util.DensityUtils2;

/**
 * describe: 应用全局配置参数
 */
public class AppConfig extends AppConstants {

    public static String versionName;
    public static int versionCode;
    public static String packageName;
    public static int screenWidth2;
    public static int screenHeight2;
    public static float density;
    public static float scaledDensity;
    public static float xdpi;
    public static String extraInfo;

    public static final String deviceId2 = DensityUtils2.getDeviceId();
    public static final String systemVersion = "Android " + Build.VERSION.RELEASE;    //系统版本
    public static final String deviceBrand = DensityUtils2.getDeviceBrand();
    public static int networkType = 0;
    public static String fileProviderSuffix = ".fileprovider";
}
