package cn.jpush.android.api;

/**
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CmdMessage: the result of a JPush
 * command, handed to JPushMessageReceiver.onCommandResult. The app only logs it.
 */
public class CmdMessage {
}
