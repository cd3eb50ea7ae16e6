/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.service.JCommonService, the service the
 * JCore connection binds to in the app's process. JCore cannot be had in this build, so the
 * service offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
