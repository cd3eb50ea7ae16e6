/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.NotificationMessage: a notification
 * handed to the JPushMessageReceiver callbacks, with its extras as a JSON string.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
