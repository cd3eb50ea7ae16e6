package com.dalroren.xl.event;

/**
 * describe: 页面间通信，通知 请先登录事件
 */

public class NeedLoginEvent {
}
