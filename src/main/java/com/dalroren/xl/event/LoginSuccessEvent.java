package com.dalroren.xl.event;

/**
 * describe: 页面间通信，通知 登录成功事件
 */

public class LoginSuccessEvent {
}
