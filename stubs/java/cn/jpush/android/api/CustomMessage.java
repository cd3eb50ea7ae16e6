/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CustomMessage: a custom (in-app)
 * message handed to JPushMessageReceiver.onMessage.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
