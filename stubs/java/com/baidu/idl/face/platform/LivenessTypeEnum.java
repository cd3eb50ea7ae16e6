/*
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.LivenessTypeEnum: the actions a
 * liveness check asks of the user. The app only asks for a blink.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye
}
