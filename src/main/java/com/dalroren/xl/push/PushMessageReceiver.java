/*
 * Receives JPush callbacks, logging each one, and turns custom messages and opened notifications
 * into a visit to LaunchActivity carrying a PushDataModel. onMessage parses the message extras
 * JSON into a PushDataModel and posts a local notification. On Android 8.0 and above it goes
 * directly through NotificationManager with a back stack built for LaunchActivity; below that it
 * goes through JPush's local notification API. onNotifyMessageOpened parses the notification
 * extras the same way and starts LaunchActivity itself, under the extra key "pushData".
 */
package com.dalroren.xl.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalroren.xl.R;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.ui.activity.login.LaunchActivity;

/**
 * 接收自定义消息和通知的接收
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private void showNotification(Context context, CustomMessage customMessage){
        String message = customMessage.message;
        String extras = customMessage.extra;
        Log.e("jpush", "message=" + message + "\n extras=" + extras);
        // Fields absent from the extras JSON stay null; the object is only attached to the intent
        // and is not read here.
        PushDataModel data = GsonProvider.getGson().fromJson(extras, PushDataModel.class);
        /* send local notification */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On 8.0 and above the notification is shown only if a channel with this id exists,
            // and this method does not create one.
            String channelId = "888";
            Notification.Builder nb = new Notification.Builder(AppHolder.getApp(), channelId);
            nb.setSmallIcon(R.mipmap.ic_launcher_round)
                    .setContentTitle(AppHolder.getApp().getString(R.string.app_name))
                    .setContentText(customMessage.message)
                    .setNumber(1) //显示角标
                    .setAutoCancel(true);
            Intent pushIntent = new Intent(context, LaunchActivity.class);
            // The cast picks the Parcelable overload of putExtra, so the receiver reads the object
            // back through PushDataModel.CREATOR.
            pushIntent.putExtra("pushData", (Parcelable) data);
            /* use stackBuilder */
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // The parent chain comes from LaunchActivity's declared parent activity, so Back from
            // the opened screen follows that chain.
            stackBuilder.addParentStack(LaunchActivity.class);
            stackBuilder.addNextIntent(pushIntent);

            // The millisecond time, truncated to int, gives each message its own notification id and
            // request code, so it neither replaces the previous one nor takes over its target.
            //如果这个PendingIntent不存在，则创建一个新的PendingIntent返回
            int notificationId = (int) System.currentTimeMillis();
            // FLAG_UPDATE_CURRENT lets a reused request code carry the new extras, and
            // FLAG_IMMUTABLE keeps others from changing the intent.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            nb.setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notificationId, nb.build());
        } else {
            JPushLocalNotification ln = new JPushLocalNotification();
            // Uses the JPush notification builder registered under id 888, and the current time as
            // the notification id so repeated messages do not overwrite each other.
            ln.setBuilderId(Integer.parseInt("888"));
            ln.setContent(customMessage.message);
            ln.setTitle(AppHolder.getApp().getString(R.string.app_name));
            ln.setNotificationId(System.currentTimeMillis());
            // The raw extras string is attached as the notification's extras.
            ln.setBroadcastTime(System.currentTimeMillis() + 2000);// 2秒后推送消息
            ln.setExtras(extras);
            JPushInterface.addLocalNotification(AppHolder.getApp(), ln);
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        Log.e("PushMessageReceiver", "[onConnected] " + connected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("PushMessageReceiver", "[onMessage] " + customMessage);
        // Every custom message is shown as a notification; none is filtered here.
        showNotification(context, customMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage);
        String extras = notificationMessage.notificationExtras;
        // Same parsing as showNotification, this time applied to the notification's own extras.
        PushDataModel data = GsonProvider.getGson().fromJson(extras, PushDataModel.class);
        Intent target = new Intent(context, LaunchActivity.class);
        target.putExtra("pushData", (Parcelable) data);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TOP
        // removes activities stacked above an existing LaunchActivity.
        target.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(target);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e("PushMessageReceiver", "[onRegister] " + registrationId);
    }
}
