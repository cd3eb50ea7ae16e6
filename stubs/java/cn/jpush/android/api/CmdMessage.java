/*
 * Stand-in for the JPush Android SDK's cn.jpush.android.api.CmdMessage: the result of a JPush
 * command, handed to JPushMessageReceiver.onCommandResult. The app only logs it.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
