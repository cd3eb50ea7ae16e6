package cn.jpush.android.api;

/**
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CustomMessage: a custom (in-app)
 * message handed to JPushMessageReceiver.onMessage.
 */
public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
