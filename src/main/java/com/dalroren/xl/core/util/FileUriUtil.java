package com.dalroren.xl.core.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalroren.xl.config.AppConfig;

import java.io.File;

/**
 * describe: 本地文件的 content:// Uri（经由清单里的 FileProvider）
 */
public class FileUriUtil {

    /**
     * @param authority the FileProvider's authority, or the package name it is formed from
     *                  (packageName + AppConfig.fileProviderSuffix)
     */
    public static Uri getUriForFile(Context context, File file, String authority) {
        if (!authority.endsWith(AppConfig.fileProviderSuffix)) {
            authority = authority + AppConfig.fileProviderSuffix;
        }
        return FileProvider.getUriForFile(context, authority, file);
    }
}
