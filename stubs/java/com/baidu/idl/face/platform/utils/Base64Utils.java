/*
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.utils.Base64Utils, which decodes
 * the base64 images a liveness capture returns. The flags are android.util.Base64's.
 */
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
