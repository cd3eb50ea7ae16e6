/*
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.FaceStatusEnum: how a liveness
 * capture ended, as reported to FaceLivenessActivity.onLivenessCompletion.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_Timeout
}
