package com.dalroren.xl.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.ui.activity.login.LaunchActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import cn.jpush.android.api.NotificationMessage;

/** N1, N2: JPush's messages reach the app through its receiver and open LaunchActivity with their push data. */
public class PushJobsTest extends AppTestBase {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static void assertOpensLaunchWithType(Intent intent, String type) {
        assertEquals(LaunchActivity.class.getName(), intent.getComponent().getClassName());
        PushDataModel data = intent.getParcelableExtra("pushData");
        assertEquals(type, data.type);
    }

    // N1: a custom message becomes a notification on the app's channel "888"; tapping it opens LaunchActivity
    // with that message's data, also when a later message is posted beside it
    @Test
    public void customMessagePostsNotificationThatOpensLaunch() throws Exception {
        sendMessage("《长安少年》开始招募", "5");
        Thread.sleep(5);
        sendMessage("您有新的报名", "3");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("888"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        Map<String, String> typeOfText = Map.of("《长安少年》开始招募", "5", "您有新的报名", "3");
        for (Notification n : posted) {
            assertEquals("888", n.getChannelId());
            PendingIntent tap = n.contentIntent;
            assertTrue(shadowOf(tap).isImmutable()); // required from Android 12 for the app's targetSdk 34
            tap.send();
            assertOpensLaunchWithType(nextStarted(), typeOfText.get(shadowOf(n).getContentText().toString()));
        }
    }

    private void sendMessage(String message, String type) {
        context.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", message)
                .putExtra("cn.jpush.android.EXTRA", "{\"type\": \"" + type + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // N1: a notification JPush shows itself, once opened, opens LaunchActivity in a new task with its data
    @Test
    public void openedNotificationOpensLaunchWithItsData() {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\": \"2\", \"data\": \"{\\\"role_id\\\": \\\"44\\\"}\"}";
        new PushMessageReceiver().onNotifyMessageOpened(context, message);
        Intent open = nextStarted();
        assertOpensLaunchWithType(open, "2");
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags());
    }

    // N2: PushService is declared for JPush's user-service action
    @Test
    public void pushServiceIsDeclared() throws Exception {
        PackageManager pm = context.getPackageManager();
        assertNotNull(pm.getServiceInfo(new ComponentName(context, PushService.class), 0));
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(context.getPackageName());
        assertEquals(PushService.class.getName(), pm.resolveService(action, 0).serviceInfo.name);
    }
}
