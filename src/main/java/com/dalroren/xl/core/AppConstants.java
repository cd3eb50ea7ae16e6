package com.dalroren.xl.core;

/**
 * describe: 应用启动时由 AppHolder 填写的常量，AppConfig 继承它们
 */
public class AppConstants {

    /**
     * The installed versionName, sent with the version check and shown in the settings.
     */
    public static String appVersion;

    /**
     * The FileProvider authority: packageName + AppConfig.fileProviderSuffix.
     */
    public static String providerAuth;
}
