/*
 * Empty JCommonService subclass that gives the JPush service a class within this app.
 */
package com.dalroren.xl.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
